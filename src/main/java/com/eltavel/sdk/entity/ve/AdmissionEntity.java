/*
 * Maps one outpatient visit row in out_admission, linking tenant, patient and doctor to a visit
 * number, diagnosis text, visit type and admission time. admissionTime is a plain string.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 门诊就诊记录
 */
@TableName("out_admission")
@Data
public class AdmissionEntity {
    private Integer id;

    private Integer tenantId;

    /**
     * 门诊号
     */
    private String outpatientNo;

    private Integer patientId;

    private String patientName;

    private Integer doctorId;

    private String doctorName;

    /**
     * 诊断
     */
    private String diagnosis;

    /**
     * 初诊1 复诊2
     */
    private String visitType;

    private String admissionTime;
}
