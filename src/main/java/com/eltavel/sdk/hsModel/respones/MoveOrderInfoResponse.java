/*
 * Pay order details with the same fields as the create reply; the amount is BigDecimal so it stays
 * exact.
 */
package com.eltavel.sdk.hsModel.respones;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class MoveOrderInfoResponse {
    private String payOrdId;

    private String outpatientNo;

    private BigDecimal totalAmount;

    /**
     * 订单状态
     */
    private String ordStas;
}
