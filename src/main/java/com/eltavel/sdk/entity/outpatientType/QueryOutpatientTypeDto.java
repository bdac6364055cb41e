/*
 * Name filter posted to the outpatient service to find registration types by name.
 */
package com.eltavel.sdk.entity.outpatientType;

import lombok.Data;

@Data
public class QueryOutpatientTypeDto {
    private String name;
}
