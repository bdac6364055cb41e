/*
 * One drug line of a delivery order; quantity and price are strings, so nothing here checks that
 * they are numbers.
 */
package com.eltavel.sdk.entity.request;

import lombok.Data;

@Data
public class DrugDto {
    private String orderNo;

    private String drugNo;

    private String drugName;

    private String specification;

    private String quantity;

    private String price;
}
