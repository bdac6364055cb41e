/*
 * Serializable paging query for one pharmacy's drugs, filtered by a search keyword and a list of
 * drug types. Page defaults to 1 and size to 20, and warehouse must be non-blank once validated.
 */
package com.eltavel.sdk.entity.drug;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class structure.
 */
@Data
public class SysDrugPharmacySimpleDto implements Serializable {
    /**
     * 检索关键字
     */
    private String search;

    /**
     * 当前页面
     */
    @ApiModelProperty("当前页面")
    private int current =  1;
    /**
     * 面数据大小：20条
     */
    @ApiModelProperty("面数据大小：20条")
    private int size = 20;

    /**
     * 药品类型列表
     */
    private List<String> drugsTypeList;

    /**
     * 仓库id
     */
    @NotBlank(message = "药房id不能为空")
    private String warehouse;

    /**
     * Plain string with no default or validation, so it stays null unless set.
     */
    private String isPlus;
}
