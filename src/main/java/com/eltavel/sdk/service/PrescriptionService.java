/*
 * Prescription operations for a front end: save, query and delete prescriptions or their detail
 * lines, and check drug pickup. Each of these takes its DTO wrapped in a FrontRequest and answers
 * with a FrontResponse. Two methods fall outside that envelope: a direct lookup of prescriptions
 * by number, and the electronic-label upload for the hospital pharmacy, which returns
 * ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

public interface PrescriptionService {
    /**
     * 保存处方信息（更新）
     */
    FrontResponse savePrescription(FrontRequest<SavePrescriptionDto> savePrescriptionDto);

    /**
     * 查询处方信息
     *
     * @return 处方列表
     */
    FrontResponse checkPrescription(FrontRequest<CheckPrescriptionDTO> checkPrescriptionDTO);

    /**
     * 删除处方
     */
    FrontResponse deletePrescriptionsByNo(FrontRequest<OutPrescriptionDto> outPrescriptionDto);
    /**
     * 删除处方明细
     */
    FrontResponse deletePrescriptionsByMainId(FrontRequest<OutPrescriptionDto> outPrescriptionDto);

    /**
     * Follows the same FrontRequest and FrontResponse envelope as the save, query and delete
     * operations.
     */
    FrontResponse checkObtainDrug(FrontRequest<CheckObtainDrugDto> checkObtainDrugDto);


    /**
     * Returns a list, so a single prescription number may yield several headers or none.
     */
    List<OutPrescription> selectByNo(String prescriptionNo);

    /**
     * 医院药房电子标签相关
     */
    ResponseData uploadHs(SysEasyEntity sysEasyEntity);

}
