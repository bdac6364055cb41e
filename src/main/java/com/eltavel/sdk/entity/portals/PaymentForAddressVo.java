/*
 * Payment total for one place; PortalsVo keeps one list of these by town and one by county.
 */
package com.eltavel.sdk.entity.portals;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class PaymentForAddressVo {
    /**
     * 镇/区县
     */
    private String name;

    private BigDecimal value;
}
