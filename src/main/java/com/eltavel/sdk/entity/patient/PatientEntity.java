/*
 * Maps one row of the patient table, scoped by tenant, holding identity, contact, address and
 * record numbers. birthday and createTime are plain strings, so no date format is enforced in this
 * class, and nothing here fills the pinyin initials from the name.
 */
package com.eltavel.sdk.entity.patient;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 患者
 */
@TableName("patient")
@Data
public class PatientEntity {
    private Integer id;

    /**
     * 租户id
     */
    private Integer tenantId;

    private String name;

    /**
     * 姓名首字母拼音
     */
    private String namePinyin;

    private String sex;

    private String birthday;

    /**
     * 证件号码
     */
    private String cardNo;

    private String phone;

    /**
     * 所在镇
     */
    private String town;

    /**
     * 所在区县
     */
    private String county;

    /**
     * 病历号
     */
    private String medicalRecordNo;

    private String createTime;
}
