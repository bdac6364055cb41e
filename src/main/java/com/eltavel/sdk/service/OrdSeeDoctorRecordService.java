/*
 * Extends MyBatis-Plus IService for visit records with the scheduled record generation that the
 * XXL-JOB handler triggers.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.dto.QueryScheduleRecordDto;

import java.util.List;

public interface OrdSeeDoctorRecordService extends IService<OrdSeeDoctorRecordEntity> {
    /**
     * 定时生成就诊记录
     */
    void timingInsertRecord();
    /**
     * Has the same name and signature as the mapper's schedule query and returns department info.
     */
    List<DeptInfo> getScheduleRecord(QueryScheduleRecordDto queryScheduleRecordDto);
}
