/*
 * Request body naming the pay order whose details are looked up.
 */
package com.eltavel.sdk.hsModel.request;

import lombok.Data;

@Data
public class MoveOrderInfoRequest {
    private String payOrdId;
}
