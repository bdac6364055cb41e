/*
 * Tenant drug record that links a local drug name to its traceability catalogue name; its id is a
 * string.
 */
package com.eltavel.sdk.entity.request;

import lombok.Data;

@Data
public class SysDrugEntity {
    private String id;

    private Integer tenantId;

    /**
     * 药品名称
     */
    private String drugsName;

    /**
     * 追溯码国家编码-名称-规格*包装
     */
    private String sytDrugName;

    private String status;
}
