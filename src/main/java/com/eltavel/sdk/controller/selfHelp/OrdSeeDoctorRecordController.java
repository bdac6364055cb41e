/*
 * Returns the departments that have doctor schedules for the tenant and date in the request,
 * wrapping the service's DeptInfo list in a success ResponseData.
 */
package com.eltavel.sdk.controller.selfHelp;

import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.dto.QueryScheduleRecordDto;
import com.eltavel.sdk.service.OrdSeeDoctorRecordService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/selfHelp/schedule")
public class OrdSeeDoctorRecordController {

    @Autowired
    private OrdSeeDoctorRecordService ordSeeDoctorRecordService;

    @PostMapping("/getScheduleRecord")
    @ApiOperation(value = "查询排班科室")
    public ResponseData<List<DeptInfo>> getScheduleRecord(@RequestBody QueryScheduleRecordDto dto) {
        // The wrapping happens here, so an empty list still gives a success response; errors must
        // arrive as exceptions, and GlobalExceptionHandler turns them into error bodies only when
        // they are BusinessException.
        return ResponseData.success(ordSeeDoctorRecordService.getScheduleRecord(dto));
    }
}
