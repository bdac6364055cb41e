/*
 * Shared validation messages with error codes; its one constant rejects negative prices or
 * quantities and is the message CommonRequestTest expects from checkPrice.
 */
package com.eltavel.sdk.util.enums;

/**
 * 通用校验提示
 */
public enum SysCommonEnum {
    PRICE_OR_NUMBER_LESS_ZERO("500", "价格或数量不能小于0");

    private final String code;
    private final String name;

    SysCommonEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
