/*
 * Creates a patient record from the posted JSON through PatientService and reports success once
 * the insert call returns.
 */
package com.eltavel.sdk.controller.patient;

import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.service.PatientService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/patient")
public class PatientController {

    @Autowired
    private PatientService patientService;

    @PostMapping("/insert")
    @ApiOperation(value = "患者建档")
    public ResponseData insert(@RequestBody PatientEntity patientEntity) {
        // No result from insert is used, so a failed insert reaches the caller only if the service
        // throws an exception.
        patientService.insert(patientEntity);
        return ResponseData.success();
    }
}
