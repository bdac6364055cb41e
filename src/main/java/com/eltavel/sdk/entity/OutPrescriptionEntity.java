/*
 * Minimal prescription reference that holds only a database id and its prescription number.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

@Data
public class OutPrescriptionEntity {
    private Integer id;

    private String prescriptionNo;
}
