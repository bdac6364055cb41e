/*
 * Places a drug number in a pharmacy warehouse on a named shelf.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

@Data
public class SysDrugPharmacySaveDto {
    private String drugNo;

    private String warehouse;

    /**
     * 货架
     */
    private String shelfName;
}
