/*
 * Exposes three POST endpoints under /admission that pass the JSON request body to
 * AdmissionService and return its ResponseData unchanged. The three endpoints cover outpatient
 * type lookup by name, a doctor list query and appointment registration. None of the methods add
 * logic of their own. Only registration validates its body with @Valid and carries @DS("mysql3"),
 * which selects that named data source for the call through the dynamic-datasource library.
 */
package com.eltavel.sdk.controller.admission;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.service.AdmissionService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部调用门诊接口
 */
@RestController
@RequestMapping("/admission")
public class AdmissionController {


    @Autowired
    private AdmissionService admissionService;

    /**
     * 外部调用查询门诊名称
     */
    @ApiOperation(value = "外部查询门诊名称")
    @PostMapping("/selectOupatientTypeByName")
    public ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(@RequestBody QueryOutpatientTypeDto queryOutpatientTypeDto) {
        // The name query object is forwarded as received, so any empty or missing criteria are the
        // service's to handle.
        return admissionService.selectOupatientTypeByName(queryOutpatientTypeDto);
    }

    /**
     * 外部调用查询医生列表
     */
    @ApiOperation(value = "外部查询医生列表")
    @PostMapping("/selectDoctorPageList")
    public ResponseData selectDoctorPageList(@RequestBody SysDoctorDto sysDoctorDto) {
        return admissionService.selectDoctorPageList(sysDoctorDto);
    }

    /**
     * 外部调用预约挂号
     */
    @ApiOperation(value = "外部调用预约挂号")
    @PostMapping("/registration")
    @DS("mysql3")
    public ResponseData registration(@RequestBody @Valid QuickTreatementDto quickTreatementDto) {
        // Bean validation runs before this line; a body that breaks a constraint is rejected by
        // Spring and never reaches the service.
        return admissionService.registration(quickTreatementDto);
    }


}
