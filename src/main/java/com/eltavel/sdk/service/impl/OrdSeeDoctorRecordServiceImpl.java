/*
 * Copies doctor visit records on a schedule and queries department schedules. timingInsertRecord
 * reads today's records, turns each one into a new row dated one week later and inserts them in a
 * batch. getScheduleRecord passes its query straight to the mapper.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.dto.QueryScheduleRecordDto;
import com.eltavel.sdk.mapper.OrdSeeDoctorRecordMapper;
import com.eltavel.sdk.service.OrdSeeDoctorRecordService;

import java.time.LocalDate;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 医生出诊记录
 */
@Service
public class OrdSeeDoctorRecordServiceImpl extends ServiceImpl<OrdSeeDoctorRecordMapper, OrdSeeDoctorRecordEntity> implements OrdSeeDoctorRecordService {

    private static final Logger log = LoggerFactory.getLogger(OrdSeeDoctorRecordServiceImpl.class);

    /**
     * 以今天的出诊记录为模板，生成一周后同一天尚未生成的出诊记录
     */
    @Override
    public void timingInsertRecord() {
        // Read once, so the query date and the copy date stay exactly seven days apart even if the
        // run crosses midnight.
        LocalDate today = LocalDate.now();
        OrdSeeDoctorRecordEntity conditions = new OrdSeeDoctorRecordEntity();
        conditions.setSeeDate(today.toString());
        List<OrdSeeDoctorRecordEntity> records = baseMapper.selectListByConditions(conditions);
        for (OrdSeeDoctorRecordEntity record : records) {
            // Clearing the id lets each copy get a fresh key on insert instead of carrying today's
            // key.
            record.setId(null);
            // LocalDate.toString gives the same yyyy-MM-dd form the query used; a run on a Monday
            // writes next Monday's date.
            record.setSeeDate(today.plusWeeks(1).toString());
        }
        saveBatch(records);
        log.info("定时生成出诊记录{}条", records.size());
    }

    @Override
    public List<DeptInfo> getScheduleRecord(QueryScheduleRecordDto queryScheduleRecordDto) {
        return baseMapper.getScheduleRecord(queryScheduleRecordDto);
    }
}
