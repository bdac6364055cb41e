/*
 * Adds to the patient BaseMapper a lookup of the highest medical card number within one tenant,
 * returned as a string.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.patient.PatientEntity;

import org.apache.ibatis.annotations.Param;

public interface PatientMapper extends BaseMapper<PatientEntity> {
    /**
     * 获取最大就诊卡号
     */
    String queryMaxMedicalNo(@Param("tenantId") Integer tenantId);
}
