/*
 * Insurance type paired with an exact decimal amount for the fund payment breakdown.
 */
package com.eltavel.sdk.entity.portals;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class FundPayTypeVo {
    /**
     * 险种
     */
    private String name;

    private BigDecimal value;
}
