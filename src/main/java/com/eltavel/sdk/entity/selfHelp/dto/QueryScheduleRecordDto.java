/*
 * Tenant and visit date used to query scheduled departments; the date is passed as text.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

@Data
public class QueryScheduleRecordDto {
    private Integer tenantId;

    private String seeDate;
}
