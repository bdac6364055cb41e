/*
 * Enterprise id and bill code that together identify one document on the traceability platform.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;

@Data
public class CompanyOrderDto {
    private String ref_ent_id;

    private String bill_code;
}
