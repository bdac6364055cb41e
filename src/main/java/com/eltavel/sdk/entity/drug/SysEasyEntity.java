/*
 * Serializable carrier for stock-document identifiers: one id or code, or several ids at once,
 * plus type, search text, tenant, warehouses, audit status, scan data as a fastjson JSONObject and
 * creator details. No field has a default or validation.
 */
package com.eltavel.sdk.entity.drug;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.io.Serializable;

/** 
* @Description:    简单id传输
*/
@Data
public class SysEasyEntity implements Serializable {
    /**
     * A fixed serialVersionUID stops Java from deriving one from the fields, so compatible field
     * changes do not break older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 入出库单id
     */
    private String id;
    /**
     * 入出库单号
     */
    private String code;

    /**
     * 多个出入库单id
     */
    private String[] ids;

    /**
     * 单据类型
     */
    private String inOutType;

    /**
     * 单据类型名称
     */
    private String inOutName;

    /**
     * 搜索框
     */
    private String search;

    /**
     * 租户id
     */
    private Integer tenantId;

    /**
     * 仓库id
     */
    private String warehouse;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 出库仓库id
     */
    private String outboundWarehouse;

    /**
     * 扫码数据
     */
    private JSONObject drugTracCodg;

    /**
     * Creator id and name are plain strings, null unless the caller sets them.
     */
    private String createId;

    private String createName;
}
