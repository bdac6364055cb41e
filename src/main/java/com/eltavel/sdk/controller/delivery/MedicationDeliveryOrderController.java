/*
 * Exposes the medication delivery order endpoints under /medication/delivery/order, all as JSON
 * POST calls. Each method passes its request body straight to MedicationDeliveryOrderService and
 * returns that service's result unchanged, so every rule lives in the service. Listing, single
 * lookup and save take MedicationDeliveryOrderDto, which carries paging, filters and drug lines,
 * while update and cancel take the flatter MedicationDeliveryOrderEntity. The receiveOrder
 * callback answers with a plain map instead of ResponseData, so its body shape is set entirely by
 * the service.
 */
package com.eltavel.sdk.controller.delivery;

import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;
import com.eltavel.sdk.service.MedicationDeliveryOrderService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/medication/delivery/order")
public class MedicationDeliveryOrderController {

    @Autowired
    private MedicationDeliveryOrderService medicationDeliveryOrderService;

    /**
     * Paging comes from the DTO's current and size fields, which default to page 1 and 10 rows
     * when the body leaves them out.
     */
    @PostMapping("/list")
    @ApiOperation(value = "查询药单列表")
    public ResponseData list(@RequestBody MedicationDeliveryOrderDto dto) {
        return medicationDeliveryOrderService.searchMedicationDeliveryOrderList(dto);
    }

    @PostMapping("/one")
    @ApiOperation(value = "查询单个药单")
    public ResponseData one(@RequestBody MedicationDeliveryOrderDto dto) {
        return medicationDeliveryOrderService.searchMedicationDeliveryOrderByOne(dto);
    }

    @PostMapping("/update")
    @ApiOperation(value = "修改药单")
    public ResponseData update(@RequestBody MedicationDeliveryOrderEntity entity) {
        return medicationDeliveryOrderService.updateMedicationDeliveryOrder(entity);
    }

    /**
     * Saving and pushing to the delivery platform both happen inside the service call; this method
     * adds no transaction or retry of its own.
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存药单并推送送药平台")
    public ResponseData save(@RequestBody MedicationDeliveryOrderDto dto) {
        return medicationDeliveryOrderService.saveMedicationDeliveryOrder(dto);
    }

    @PostMapping("/cancel")
    @ApiOperation(value = "取消药单")
    public ResponseData cancel(@RequestBody MedicationDeliveryOrderEntity entity) {
        return medicationDeliveryOrderService.cancelOrder(entity);
    }

    /**
     * This endpoint is called by the delivery platform rather than by this system's own front end,
     * so its reply must keep the map format the platform reads.
     */
    @PostMapping("/receiveOrder")
    @ApiOperation(value = "送药平台回调")
    public Map<String, Object> receiveOrder(@RequestBody MedicationDeliveryOrderDto dto) {
        return medicationDeliveryOrderService.receiveOrder(dto);
    }
}
