/*
 * Patient identity, phone and registration choice, sent both to the outpatient service's
 * registration call and to its quick treatment call.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

@Data
public class QuickTreatementDto {
    private String patientName;

    private String cardNo;

    private String phone;

    /**
     * 挂号类型
     */
    private Integer outpatientTypeId;

    private Integer doctorId;

    private Integer deptId;
}
