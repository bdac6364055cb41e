/*
 * Access to prescription drug rows: BaseMapper supplies generic CRUD, and two custom queries read
 * pending prescriptions and drug details.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutPrescriptionDrugMapper extends BaseMapper<OutPrescriptionDrug> {
    /**
     * 取药单下3日内已付费未发药的处方号，逗号分隔
     */
    String selectTakeDrug(@Param("id") String id);

    /**
     * 处方药品明细
     */
    List<OutPrescriptionDrug> selectPrescriptionDrug(@Param("prescriptionNo") String prescriptionNo);
}
