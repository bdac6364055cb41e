/*
 * Pairs an outpatient visit number with the patient's name in a single result row.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

@Data
public class AdmissionPatientVo {
    /**
     * 门诊号
     */
    private String outpatientNo;

    private String patientName;
}
