/*
 * Identifies the outpatient visit whose prescriptions are to be checked.
 */
package com.eltavel.sdk.entity.prescription;

import lombok.Data;

@Data
public class CheckPrescriptionDTO {
    private String outpatientNo;
}
