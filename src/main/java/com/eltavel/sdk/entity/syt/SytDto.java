/*
 * Traceability request that can be built empty or from a code alone.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 追溯码请求
 */
@Data
@NoArgsConstructor
public class SytDto {
    /**
     * 企业id
     */
    private String ref_ent_id;
    /**
     * 单据号
     */
    private String bill_code;
    /**
     * 追溯码
     */
    private String code;

    /**
     * Sets only the trace code; enterprise id and bill code remain null until their setters are
     * called.
     */
    public SytDto(String code) {
        this.code = code;
    }
}
