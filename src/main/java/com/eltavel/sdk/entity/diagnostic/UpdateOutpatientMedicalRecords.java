/*
 * Outpatient number with a list of diagnosis strings, posted to the outpatient service to add
 * diagnoses.
 */
package com.eltavel.sdk.entity.diagnostic;

import java.util.List;
import lombok.Data;

@Data
public class UpdateOutpatientMedicalRecords {
    private String outpatientNo;

    /**
     * 诊断列表
     */
    private List<String> diagnosis;
}
