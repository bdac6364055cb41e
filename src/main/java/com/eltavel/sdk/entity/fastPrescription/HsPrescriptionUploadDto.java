/*
 * Prescription upload check body: prescription and outpatient numbers, with drug lines held as
 * untyped key-value maps.
 */
package com.eltavel.sdk.entity.fastPrescription;

import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class HsPrescriptionUploadDto {
    private String prescriptionNo;

    private String outpatientNo;

    private List<Map<String, Object>> drugList;
}
