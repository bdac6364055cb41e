/*
 * Callers choose T for each endpoint, and tenantId, operatorId and operatorName travel alongside
 * every payload.
 */
package com.eltavel.sdk.entity.base;

import lombok.Data;

/**
 * 前端请求：租户、操作人及业务数据
 */
@Data
public class FrontRequest<T> {

    private Integer tenantId;

    private Integer operatorId;

    private String operatorName;

    private T data;
}
