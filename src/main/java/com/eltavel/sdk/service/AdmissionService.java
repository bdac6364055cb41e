/*
 * Service contract for outpatient admission: it registers a quick-treatment request, looks up
 * outpatient types by name during registration, and pages doctor lists by criteria.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

public interface AdmissionService {

    /**
     * Returns a raw ResponseData, so the signature gives callers no payload type.
     */
    ResponseData registration(QuickTreatementDto quickTreatementDto);
    /**
     * 挂号时根据名称查询挂号类型
     */
    ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(QueryOutpatientTypeDto queryOutpatientTypeDto);
    /**
     * 分页查询（条件查询）医生信息列表
     */
    ResponseData selectDoctorPageList(SysDoctorDto sysDoctorDto);
}
