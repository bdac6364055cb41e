/*
 * Flat delivery order record used by the update and cancel endpoints, holding order, prescription,
 * status and buyer address fields but no paging, drug lines or pickup code.
 */
package com.eltavel.sdk.entity.request;

import lombok.Data;

@Data
public class MedicationDeliveryOrderEntity {
    private Integer id;

    private String orderNo;

    private String prescriptionNo;

    private String tenantId;

    private String status;

    private String isFinish;

    private String takeType;

    private String buyerName;

    private String buyerPhone;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String buyerAddress;

    /**
     * 物流单号
     */
    private String logisticsNo;
}
