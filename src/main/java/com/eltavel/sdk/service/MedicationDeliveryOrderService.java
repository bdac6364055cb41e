/*
 * Contract for medication delivery orders. It covers paged and single lookups wrapped in
 * ResponseData, a drug list by order number, saving with a push to the delivery platform, update,
 * cancel, and the platform's callback, which is answered with a plain map instead of ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface MedicationDeliveryOrderService {
    /**
     * 查询药单集合
     */
    ResponseData<PageInfo<MedicationDeliveryOrderDto>> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto dto);

    /**
     * 根据Id查询单个药单
     */
    ResponseData<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto dto);

    /**
     * Returns the bare list, not wrapped in ResponseData like the other lookups.
     */
    List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto dto);

    ResponseData updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity param);

    /**
     * 保存并推送配送平台
     */
    ResponseData saveMedicationDeliveryOrder(MedicationDeliveryOrderDto param);

    ResponseData cancelOrder(MedicationDeliveryOrderEntity param);

    /**
     * 配送平台回调
     */
    Map<String, Object> receiveOrder(MedicationDeliveryOrderDto param);
}
