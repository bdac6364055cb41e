/*
 * Pharmacy stock page query that starts at page 1 with 10 rows, filtered by warehouse and drug
 * name.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

@Data
public class DrugPharmacyStorageDto {
    private int current = 1;

    private int size = 10;

    private String warehouse;

    private String drugsName;
}
