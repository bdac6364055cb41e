/*
 * Registration type returned by the outpatient service's name query: an id and a name.
 */
package com.eltavel.sdk.entity.outpatientType;

import lombok.Data;

@Data
public class OutpatientTypeEntity {
    private Integer id;

    private String name;
}
