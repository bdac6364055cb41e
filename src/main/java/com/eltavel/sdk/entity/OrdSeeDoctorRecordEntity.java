/*
 * Maps one doctor schedule row in ord_see_doctor_record: tenant, department, doctor, visit date as
 * text, and the number of appointment slots for that day.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 医生出诊记录
 */
@TableName("ord_see_doctor_record")
@Data
public class OrdSeeDoctorRecordEntity {
    private Integer id;

    private Integer tenantId;

    private Integer deptId;

    private String deptName;

    private Integer doctorId;

    private String doctorName;

    /**
     * 就诊日期 yyyy-MM-dd
     */
    private String seeDate;

    /**
     * 号源数
     */
    private Integer numberCount;
}
