/*
 * Handles prescriptions. It saves a prescription with its drug list against an existing admission,
 * lists prescriptions by outpatient number, deletes them by number or by order id, finds earlier
 * prescriptions of one drug for a patient, and sends dispensed drugs with trace codes to the
 * insurance service. Saves and deletes each run in one transaction that rolls back on any
 * exception, so a prescription row, its drug rows and its delivery order change together. Deletion
 * always goes through deletePrescription, and an edit replaces the drug rows wholesale through
 * deleteDrugs.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDrugsDto;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;
import com.eltavel.sdk.feign.sys.HsServiceFeign;
import com.eltavel.sdk.mapper.MedicationDeliveryOrderMapper;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.mapper.OutPrescriptionDrugMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.service.PrescriptionService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ResponseData;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 处方服务
 */
@Service
public class PrescriptionServiceImpl implements PrescriptionService {

    private static final Logger log = LoggerFactory.getLogger(PrescriptionServiceImpl.class);

    @Autowired
    private OutPrescriptionMapper outPrescriptionMapper;

    @Resource
    private OutPrescriptionDrugMapper outPrescriptionDrugMapper;

    @Resource
    private OutAdmissionMapper outAdmissionMapper;

    /**
     * Delivery orders are keyed by prescription number and are removed when their prescription is
     * deleted.
     */
    @Resource
    private MedicationDeliveryOrderMapper medicationDeliveryOrderMapper;

    @Autowired
    private HsServiceFeign hsServiceFeign;

    /**
     * 无处方号则新增，有处方号则修改
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FrontResponse savePrescription(FrontRequest<SavePrescriptionDto> request) {
        SavePrescriptionDto dto = request.getData();
        // A missing body and a blank outpatient number get the same error, and nothing is written.
        if (dto == null || StrUtil.isBlank(dto.getOutpatientNo())) {
            return FrontResponse.error("门诊号不能为空");
        }
        // The admission supplies the patient id and name copied onto the prescription; selectOne
        // throws if the outpatient number matches more than one row.
        AdmissionEntity admission = outAdmissionMapper.selectOne(Wrappers.lambdaQuery(AdmissionEntity.class)
                .eq(AdmissionEntity::getOutpatientNo, dto.getOutpatientNo()));
        if (admission == null) {
            return FrontResponse.error("门诊号：" + dto.getOutpatientNo() + "不存在");
        }
        OutPrescription prescription;
        if (StrUtil.isBlank(dto.getPrescriptionNo())) {
            prescription = new OutPrescription();
            // A new number is the 17-digit millisecond timestamp followed by one random digit from
            // 0 to 9, giving 18 characters; a timestamp ending in 123 with the digit 7 ends in
            // 1237.
            prescription.setPrescriptionNo(DateUtils.getCurrentDate("yyyyMMddHHmmssSSS") + new SecureRandom().nextInt(10));
            // The creation time is stored as a formatted string and is set only for new
            // prescriptions, so an edit keeps the original.
            prescription.setCreateTime(DateUtils.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
            // Both statuses start at "0"; an edited prescription keeps the statuses it already
            // had.
            prescription.setPayStatus("0");
            prescription.setDispenseStatus("0");
        } else {
            // Loading the stored row keeps its id, statuses and creation time, which the id check
            // below relies on.
            prescription = outPrescriptionMapper.selectOneByPrescriptionId(dto.getPrescriptionNo());
            if (prescription == null) {
                return FrontResponse.error("处方号：" + dto.getPrescriptionNo() + "不存在");
            }
        }
        // These fields are taken from the request on every save, including the tenant.
        prescription.setTenantId(request.getTenantId());
        prescription.setOutpatientNo(dto.getOutpatientNo());
        prescription.setPatientId(admission.getPatientId());
        prescription.setPatientName(admission.getPatientName());
        prescription.setMainId(dto.getMainId());
        prescription.setPrescriptionType(dto.getPrescriptionType());
        prescription.setPrescribingDoctorId(dto.getPrescribingDoctorId());
        prescription.setPrescribingDoctorName(dto.getPrescribingDoctorName());
        prescription.setPharmacy(dto.getPharmacy());
        prescription.setOutboundWarehouse(dto.getWarehouse());
        prescription.setDiagName(dto.getDiagName());
        prescription.setRemark(dto.getRemark());
        // A new prescription has no id until it is inserted. An existing one is updated and its
        // old drug rows are deleted, so the list below replaces them instead of adding to them.
        if (prescription.getId() == null) {
            outPrescriptionMapper.insertList(Collections.singletonList(prescription));
        } else {
            outPrescriptionMapper.updateById(prescription);
            deleteDrugs(prescription.getPrescriptionNo());
        }
        // A null drug list inserts nothing; on an edit the old drugs are already gone, which
        // leaves the prescription with no drugs.
        if (dto.getDrugList() != null) {
            for (SavePrescriptionDrugsDto drugsDto : dto.getDrugList()) {
                OutPrescriptionDrug drug = new OutPrescriptionDrug();
                // Copies the same-named properties, then sets the prescription number so each drug
                // matches its parent, including a newly generated number.
                BeanUtils.copyProperties(drugsDto, drug);
                drug.setPrescriptionNo(prescription.getPrescriptionNo());
                outPrescriptionDrugMapper.insert(drug);
            }
        }
        // Returns the number, generated or given, so the caller can address this prescription
        // later.
        return FrontResponse.success(prescription.getPrescriptionNo());
    }

    @Override
    public FrontResponse checkPrescription(FrontRequest<CheckPrescriptionDTO> request) {
        CheckPrescriptionDTO dto = request.getData();
        if (dto == null || StrUtil.isBlank(dto.getOutpatientNo())) {
            return FrontResponse.error("门诊号不能为空");
        }
        return FrontResponse.success(outPrescriptionMapper.selectOneByOutPatientNo(dto.getOutpatientNo()));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FrontResponse deletePrescriptionsByNo(FrontRequest<OutPrescriptionDto> request) {
        OutPrescriptionDto dto = request.getData();
        if (dto == null || StrUtil.isBlank(dto.getPrescriptionNo())) {
            return FrontResponse.error("处方号不能为空");
        }
        // Existence is checked first, so an unknown number reports an error instead of silently
        // deleting nothing.
        if (outPrescriptionMapper.selectOneByPrescriptionId(dto.getPrescriptionNo()) == null) {
            return FrontResponse.error("处方号：" + dto.getPrescriptionNo() + "不存在");
        }
        deletePrescription(dto.getPrescriptionNo());
        return FrontResponse.success(dto.getPrescriptionNo());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FrontResponse deletePrescriptionsByMainId(FrontRequest<OutPrescriptionDto> request) {
        OutPrescriptionDto dto = request.getData();
        if (dto == null || StrUtil.isBlank(dto.getMainId())) {
            return FrontResponse.error("医嘱id不能为空");
        }
        // Every prescription under the order id is removed with its drugs and delivery order; the
        // response lists the numbers that were deleted.
        List<OutPrescription> prescriptions = outPrescriptionMapper.selectList(Wrappers.lambdaQuery(OutPrescription.class)
                .eq(OutPrescription::getMainId, dto.getMainId()));
        if (prescriptions.isEmpty()) {
            return FrontResponse.error("医嘱id：" + dto.getMainId() + "无处方");
        }
        List<String> prescriptionNos = new ArrayList<>();
        for (OutPrescription prescription : prescriptions) {
            deletePrescription(prescription.getPrescriptionNo());
            prescriptionNos.add(prescription.getPrescriptionNo());
        }
        return FrontResponse.success(prescriptionNos);
    }

    /**
     * 查询患者开过该药的处方明细，给出 days 时只查近 days 天内
     */
    @Override
    public FrontResponse checkObtainDrug(FrontRequest<CheckObtainDrugDto> request) {
        CheckObtainDrugDto dto = request.getData();
        if (dto == null || dto.getPatientId() == null || StrUtil.isBlank(dto.getDrugNo())) {
            return FrontResponse.error("患者id和药品编码不能为空");
        }
        LambdaQueryWrapper<OutPrescription> query = Wrappers.lambdaQuery(OutPrescription.class)
                .eq(OutPrescription::getPatientId, dto.getPatientId());
        // A null days puts no time limit on the search; days of 3 keeps prescriptions created from
        // 72 hours before now onward.
        if (dto.getDays() != null) {
            query.ge(OutPrescription::getCreateTime, LocalDateTime.now().minusDays(dto.getDays()));
        }
        List<OutPrescription> prescriptions = outPrescriptionMapper.selectList(query);
        List<OutPrescriptionDrug> records = new ArrayList<>();
        for (OutPrescription prescription : prescriptions) {
            // Drugs are loaded one prescription at a time and matched on drug number in memory, so
            // the number of queries grows with the patient's prescription count.
            for (OutPrescriptionDrug drug : outPrescriptionMapper.selectDrugList(prescription.getPrescriptionNo())) {
                if (dto.getDrugNo().equals(drug.getDrugNo())) {
                    records.add(drug);
                }
            }
        }
        FrontResponse response = FrontResponse.success(records);
        // The message tells whether any record was found; the code is success either way.
        response.setMessage(records.isEmpty() ? "无开药记录" : "存在开药记录");
        return response;
    }

    @Override
    public List<OutPrescription> selectByNo(String prescriptionNo) {
        return outPrescriptionMapper.selectOneByOutPatientNo(prescriptionNo);
    }

    /**
     * 已发药处方的药品、售卖属性、货架及追溯码上传医保
     */
    @Override
    public ResponseData uploadHs(SysEasyEntity sysEasyEntity) {
        OutPrescription prescription = outPrescriptionMapper.selectOneByPrescriptionId(sysEasyEntity.getId());
        // Only a dispensed prescription, with status "1", may be uploaded; a missing prescription
        // gets the same error.
        if (prescription == null || !"1".equals(prescription.getDispenseStatus())) {
            return ResponseData.error("处方号：" + sysEasyEntity.getId() + "不存在或未发药");
        }
        // Trace codes map a drug number to its codes; a null map becomes empty, so drugs without
        // codes get a null entry instead of failing.
        JSONObject traceCodes = Objects.requireNonNullElse(sysEasyEntity.getDrugTracCodg(), new JSONObject());
        List<JSONObject> drugs = new ArrayList<>();
        for (OutPrescriptionDrug drug : outPrescriptionMapper.selectDrugList(prescription.getPrescriptionNo())) {
            // fastjson turns the drug bean into a JSONObject, so extra keys can be added next to
            // its own fields.
            JSONObject item = (JSONObject) JSONObject.toJSON(drug);
            // Two more lookups per drug add its sale attributes and its shelf location.
            item.put("saleAttr", outPrescriptionMapper.selectSysDrugPharmacyOut(drug.getDrugNo()));
            item.put("shelves", outPrescriptionMapper.selectShelfPharmacy(drug.getDrugNo()));
            item.put("drugTracCodg", traceCodes.get(drug.getDrugNo()));
            drugs.add(item);
        }
        JSONObject upload = new JSONObject();
        upload.put("prescriptionNo", prescription.getPrescriptionNo());
        upload.put("outpatientNo", prescription.getOutpatientNo());
        upload.put("drugList", drugs);
        log.info("发药追溯码上传医保：{}", upload);
        // The remote reply is returned unchanged, so its code decides success for the caller.
        return hsServiceFeign.uploadDrugTrace(upload);
    }

    /**
     * Removes the prescription row, then its drug rows, then its delivery order; every caller runs
     * inside a transaction, so a later failure undoes the earlier deletes.
     */
    private void deletePrescription(String prescriptionNo) {
        outPrescriptionMapper.delete(Wrappers.lambdaQuery(OutPrescription.class).eq(OutPrescription::getPrescriptionNo, prescriptionNo));
        deleteDrugs(prescriptionNo);
        medicationDeliveryOrderMapper.delMedicationDeliveryOrder(prescriptionNo);
    }

    private void deleteDrugs(String prescriptionNo) {
        // Deletes every drug row with this number; savePrescription calls it on its own to replace
        // a drug list.
        outPrescriptionDrugMapper.delete(Wrappers.lambdaQuery(OutPrescriptionDrug.class).eq(OutPrescriptionDrug::getPrescriptionNo, prescriptionNo));
    }
}
