/*
 * Request parameters for paging one pharmacy's drug list, optionally filtered by tenant, drug name
 * and status. Page defaults to 1 and size to 10 unless the caller sets them.
 */
package com.eltavel.sdk.entity.drug;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class DrugPharmacySimpleDto {
    /**
     * 当前所在页数
     */
    @ApiModelProperty("当前页面")
    private int current =  1;

    /**
     * 分页最大数
     */
    @ApiModelProperty("面数据大小：20条")
    private int size = 10;

    /**
     * 租户id
     */
    private Integer tenantId;

    /**
     * 药品名称
     */
    private String drugsName;

    /**
     * 仓库id
     */
    @NotBlank(message = "药房ID不可为空")
    private String warehouse;

    /**
     * 药品状态
     */
    private String drugStatus;

}
