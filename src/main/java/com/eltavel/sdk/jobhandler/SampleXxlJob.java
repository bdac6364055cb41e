/*
 * Registers an XXL-JOB handler named timing_insert_record that logs a marker line and asks the
 * visit-record service to generate records each time the scheduler fires it.
 */
package com.eltavel.sdk.jobhandler;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.service.OrdSeeDoctorRecordService;
import com.xxl.job.core.handler.annotation.XxlJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SampleXxlJob {
    private static Logger logger = LoggerFactory.getLogger(SampleXxlJob.class);
    @Autowired
    private OrdSeeDoctorRecordService ordSeeDoctorRecordService;

    @DS("oracle")
    @XxlJob("timing_insert_record")
    public void timingInsertRecord() {
    	logger.info("我执行了========================================");
    	ordSeeDoctorRecordService.timingInsertRecord();
    }
}
