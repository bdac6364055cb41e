/*
 * Declares the database operations for medication delivery orders. The list and single-order
 * lookups use a filled-in DTO as query criteria, drug lines are fetched by order number, and
 * orders are deleted by prescription number. Updates take the entity type, while inserts take the
 * DTO.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The interface has no body; MyBatis binds each method to its SQL statement at runtime.
 */
@Repository
public interface MedicationDeliveryOrderMapper {

    /**
     * 查询订单列表
     */
    List<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto medicationDeliveryOrderDto);
    /**
     * 根据条件查询配送订单
     */
    MedicationDeliveryOrderDto searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto medicationDeliveryOrderDto);
    /**
     * 根据订单号查询药品明细
     */
    List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto medicationDeliveryOrderDto);
    /**
     * 修改配送订单
     */
    int updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity);
    /**
     * 根据处方编号删除配送订单
     */
    void delMedicationDeliveryOrder(String prescriptionNo);
    /**
     * 保存配送订单
     */
    void saveMedicationDeliveryOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto);
}
