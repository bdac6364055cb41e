/*
 * One drug line to save on a prescription, with the same fields as OutPrescriptionDrug except its
 * id and prescription number. Quantity is a whole number and price an exact decimal, while single
 * dose stays text.
 */
package com.eltavel.sdk.entity.prescription;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class SavePrescriptionDrugsDto {
    private String drugNo;

    private String drugName;

    private String manufacturer;

    private String specification;

    private String frequency;

    private String singleDose;

    private String doseUnit;

    private String drugUsage;

    private Integer quantity;

    private String quantityUnit;

    private BigDecimal price;
}
