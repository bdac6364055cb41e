/*
 * Extends BaseMapper for prescription headers with custom reads: one header by prescription id,
 * and headers by outpatient number, which is bound under the parameter name id. It also reads a
 * prescription's drug lines and a drug's sale attribute and shelf locations, and inserts headers
 * in one batch.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySaveDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 处方主表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface OutPrescriptionMapper extends BaseMapper<OutPrescription> {
    /**
     * 通过处方单号查询处方主表信息
     * @param id
     */
    OutPrescription selectOneByPrescriptionId(@Param("id") String id);
    /**
     * 通过门诊号查询处方主表列表
     * @param outPatientNo
     */
    List<OutPrescription> selectOneByOutPatientNo(@Param("id") String outPatientNo);

    /**
     * The statement receives the prescriptions under the name list, and the int result is the
     * affected-row count MyBatis reports.
     */
    int insertList(@Param("list") List<OutPrescription> prescriptionList);
    /**
     * 查询处方明细
     */
    List<OutPrescriptionDrug> selectDrugList(String prescriptionNo);
    /**
     * 根据药品信息查询售卖属性
     */
    String selectSysDrugPharmacyOut(String drugNo);
    /**
     * 根据药品信息查询货架
     */
    List<SysDrugPharmacySaveDto> selectShelfPharmacy(String drugNo);
}
