/*
 * Builds response bodies through two factories that differ only in code, message and whether data
 * is filled.
 */
package com.eltavel.sdk.entity.base;

import lombok.Data;

/**
 * 前端应答：code 为 "200" 时成功
 */
@Data
public class FrontResponse {

    private String code;

    private String message;

    private Object data;

    /**
     * The message is always the fixed word success, so a caller cannot attach its own success
     * message.
     */
    public static FrontResponse success(Object data) {
        return of("200", "success", data);
    }

    public static FrontResponse error(String message) {
        // Every error uses code 500 and null data, so callers cannot send a custom error code
        // through this factory.
        return of("500", message, null);
    }

    private static FrontResponse of(String code, String message, Object data) {
        FrontResponse response = new FrontResponse();
        response.setCode(code);
        response.setMessage(message);
        response.setData(data);
        return response;
    }
}
