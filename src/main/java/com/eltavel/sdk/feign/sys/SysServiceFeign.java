/*
 * Declares three calls to the system service at feign.sys-service.url: two paged list queries
 * posted with DTOs whose page defaults are 1 and 10, and a doctor list fetched by GET.
 */
package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.entity.selfHelp.dto.SysDoctorEntity;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * HIS 系统服务
 */
@FeignClient(name = "sys-service", url = "${feign.sys-service.url}")
public interface SysServiceFeign {

    @PostMapping("/sys/drug/storage/withoutSelectPage")
    ResponseData withoutSelectPage(@RequestBody DrugPharmacyStorageDto dto);

    @PostMapping("/sys/doctor/withoutSelectPageList")
    ResponseData withoutSelectPageList(@RequestBody SysDoctorDto dto);

    /**
     * Unlike the other two calls, this returns the list directly rather than inside ResponseData,
     * so the remote body must be a JSON array of doctor entries.
     */
    @GetMapping("/sys/doctor/doctorsQuery")
    List<SysDoctorEntity> doctorsQuery();
}
