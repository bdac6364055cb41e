/*
 * System messages with error codes; its one constant is the text CommonRequestTest expects when
 * the drugRoomId header is missing.
 */
package com.eltavel.sdk.util.enums;

/**
 * 系统提示
 */
public enum SystemEnum {
    DRUG_ROOM_ID_IS_NOT_NULL("500", "药房ID不能为空");

    private final String code;
    private final String msg;

    SystemEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
