/*
 * Refund request carrying the pay order id and a refund type code.
 */
package com.eltavel.sdk.hsModel.request;

import lombok.Data;

@Data
public class MoveRefundOrderRequest {
    private String payOrdId;

    private String refdType;
}
