/*
 * Forwards admission requests to remote Feign clients and returns their responses unchanged, with
 * no local processing. Registration and the outpatient-type lookup go to the outpatient service
 * client, and the doctor list goes to the system service client.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.service.AdmissionService;
import com.eltavel.sdk.service.PatientService;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *  诊疗配置
 */
@Service
public class AdmissionServiceImpl implements AdmissionService {

    private Logger logger = LoggerFactory.getLogger(AdmissionServiceImpl.class);
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;
    @Autowired
    private SysServiceFeign sysServiceFeign;

    @Resource
    private PatientMapper patientMapper;

    @Autowired
    private PatientService patientService;

    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public ResponseData registration(QuickTreatementDto dto) {
        // The remote response is returned as is. No local database work happens here, so the
        // transaction wraps only this remote call.
        return outpatientServiceFeign.registration(dto);
    }

    /**
     * 根据名称获取门诊类型
     */
    @Override
    public ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(QueryOutpatientTypeDto dto) {
        // The query object is passed through untouched, so matching by name is decided entirely by
        // the remote service.
        return outpatientServiceFeign.queryOutpatientTypeByName(dto);
    }

    /**
     * 获取医生(无科室医生信息，列表)
     */
    @Override
    public ResponseData selectDoctorPageList(SysDoctorDto dto) {
        // The remote page result is returned without any local filtering or paging.
        return sysServiceFeign.withoutSelectPageList(dto);
    }
}
