/*
 * Identifies a prescription by its prescription number together with mainId, both held as strings.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

@Data
public class OutPrescriptionDto {
    private String prescriptionNo;

    private String mainId;
}
