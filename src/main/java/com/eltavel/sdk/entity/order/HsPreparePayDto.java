/*
 * Outpatient number and exact decimal total, posted to prepare a medical insurance payment.
 */
package com.eltavel.sdk.entity.order;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class HsPreparePayDto {
    private String outpatientNo;

    private BigDecimal totalAmount;
}
