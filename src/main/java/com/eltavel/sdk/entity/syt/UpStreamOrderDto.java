/*
 * Enterprise id and bill code for an upstream order, the same two fields as CompanyOrderDto.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;

@Data
public class UpStreamOrderDto {
    private String ref_ent_id;

    private String bill_code;
}
