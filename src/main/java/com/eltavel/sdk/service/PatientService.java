/*
 * Extends IService for patients with an explicit insert that creates a patient record.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.patient.PatientEntity;

public interface PatientService extends IService<PatientEntity> {

    /**
     * 建档
     */
    void insert(PatientEntity patientEntity);
}
