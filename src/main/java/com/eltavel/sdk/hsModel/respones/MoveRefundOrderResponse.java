/*
 * Refund reply naming the pay order and its refund status text.
 */
package com.eltavel.sdk.hsModel.respones;

import lombok.Data;

@Data
public class MoveRefundOrderResponse {
    private String payOrdId;

    private String refStatus;
}
