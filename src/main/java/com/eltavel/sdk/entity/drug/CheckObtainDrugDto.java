/*
 * Patient id, drug number and a day count used together for a drug pickup check.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

@Data
public class CheckObtainDrugDto {
    private Integer patientId;

    private String drugNo;

    /**
     * 校验天数
     */
    private Integer days;
}
