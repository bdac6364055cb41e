/*
 * Maps one prescription header row in out_prescription. It ties to a visit through the outpatient
 * number and carries the prescription number that OutPrescriptionDrug rows also hold. It records
 * patient details, prescriber, pharmacy and outbound warehouse, plus payment and dispensing flags
 * stored as strings, so comparisons against them must use text values.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 处方主表
 */
@TableName("out_prescription")
@Data
public class OutPrescription {
    private Integer id;

    private Integer tenantId;

    /**
     * 处方号
     */
    private String prescriptionNo;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 医嘱id
     */
    private String mainId;

    private Integer patientId;

    private String patientName;

    private String sex;

    private Integer age;

    /**
     * 患者来源
     */
    private String patientSource;

    private Integer prescriptionType;

    private Integer prescribingDoctorId;

    private String prescribingDoctorName;

    /**
     * pharmacy is an integer, while outboundWarehouse holds its warehouse id as a string.
     */
    private Integer pharmacy;

    /**
     * 出库仓库id
     */
    private String outboundWarehouse;

    /**
     * 0未付 1已付
     */
    private String payStatus;

    /**
     * 0未发 1已发
     */
    private String dispenseStatus;

    private String diagName;

    private String remark;

    private String createTime;
}
