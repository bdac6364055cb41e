/*
 * Carries both query filters and order data for the delivery order endpoints: paging defaults to
 * page 1 of 10, startTime and endTime bound a time range, and drugList holds the order's drug
 * lines. Status, finish flag, take type and tenantId are all strings, so filters compare them as
 * text.
 */
package com.eltavel.sdk.entity.request;

import java.util.List;
import lombok.Data;

@Data
public class MedicationDeliveryOrderDto {
    private Integer id;

    private int current = 1;

    private int size = 10;

    private List<DrugDto> drugList;

    private String orderNo;

    /**
     * 配送平台回调订单号
     */
    private String orderid;

    private String prescriptionNo;

    private String tenantId;

    private String patientName;

    /**
     * 0已下单 1已配送 2已取消
     */
    private String status;

    private String isFinish;

    /**
     * 取药方式 1自取 2配送
     */
    private String takeType;

    /**
     * 取药码
     */
    private String orderTakeSelfCode;

    private String buyerName;

    private String buyerPhone;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String buyerAddress;

    private String logisticsNo;

    private String createTime;

    private String startTime;

    private String endTime;
}
