/*
 * Saves a patient per tenant and card number. An unknown card gets a new row with a generated
 * medical record number and name initials; a known card overwrites the stored row. The checks
 * before the lookup cover the patient, the card number and the tenant id.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.service.PatientService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.StringPinYinUtil;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 患者 服务实现类
 * </p>
 */
@Service

public class PatientServiceImpl extends ServiceImpl<PatientMapper, PatientEntity> implements PatientService {

    private Logger logger = LoggerFactory.getLogger(PatientServiceImpl.class);

    @Resource
    private PatientMapper patientMapper;

    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void insert(PatientEntity patient) {
        if (Objects.isNull(patient)){
            ExceptionUtils.createException(logger,true,"500","必要参数缺失");
        }
        if (StrUtil.isEmpty(patient.getCardNo())){
            ExceptionUtils.createException(logger,true,"500","证件号码不可为空");
        }
        if (Objects.isNull(patient.getTenantId())){
            ExceptionUtils.createException(logger,true,"500","租户ID不可为空");
        }
        //查询数据库是否存在
        PatientEntity dbPatient = patientMapper.selectOne(Wrappers.lambdaQuery(PatientEntity.class)
                .eq(Objects.nonNull(patient.getTenantId()),PatientEntity::getTenantId,patient.getTenantId())
                .eq(PatientEntity::getCardNo, patient.getCardNo()));
        if (Objects.isNull(dbPatient)){
            //表中最大的流水号
            String no = patientMapper.queryMaxMedicalNo(patient.getTenantId());
            Integer endNo;
            if (StrUtil.isEmpty(no)) {
                endNo = 0;
            }else {
                endNo = Integer.parseInt(no);
            }
            //格式为“yyMMdd”（年月日）
            String currentDate = DateUtils.getCurrentDate("yyMMdd");
            // The record number is the date as yyMMdd followed by tenantId + 1000000 + the largest
            // stored number, where no stored number counts as 0. Tenant 5 with a largest number of
            // "12" gives the suffix 1000017.
            Integer suffix = patient.getTenantId() + 1000000 + endNo;
            //病历号
            patient.setMedicalRecordNo(currentDate+suffix);
            //首字母拼音
            patient.setNamePinyin(StringPinYinUtil.toFirstChar(patient.getName()));
            patientMapper.insert(patient);
        }else {
            // The stored id is set on the incoming patient first so that the property copy keeps
            // it. Spring's copy also carries null values, so fields left empty in the request
            // clear the stored ones.
            patient.setId(dbPatient.getId());
            BeanUtils.copyProperties(patient,dbPatient);
            patientMapper.updateById(dbPatient);

        }

    }
}
