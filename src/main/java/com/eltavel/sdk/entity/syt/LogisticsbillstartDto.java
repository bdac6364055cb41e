/*
 * Enterprise id, bill code and bill type sent together to the traceability platform.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;

@Data
public class LogisticsbillstartDto {
    private String ref_ent_id;

    private String bill_code;

    private String bill_type;
}
