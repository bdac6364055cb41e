/*
 * Uniform result envelope built by static factories: success sets the code "200" and the message
 * "success", and error sets the code and message with no data.
 */
package com.eltavel.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

/**
 * 统一返回结果，code 为 "200" 时成功
 */
@Data
public class ResponseData<T> {

    public static final String SUCCESS_CODE = "200";

    private String code;

    private String msg;

    private T data;

    public static <T> ResponseData<T> success() {
        return success(null);
    }

    public static <T> ResponseData<T> success(T data) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.setCode(SUCCESS_CODE);
        responseData.setMsg("success");
        responseData.setData(data);
        return responseData;
    }

    public static <T> ResponseData<T> error(String msg) {
        // When no code is given, the error code defaults to "500".
        return error("500", msg);
    }

    public static <T> ResponseData<T> error(String code, String msg) {
        ResponseData<T> responseData = new ResponseData<>();
        responseData.setCode(code);
        responseData.setMsg(msg);
        return responseData;
    }

    /**
     * Hidden from Jackson, so the boolean getter does not add a success field to the JSON.
     */
    @JsonIgnore
    public boolean isSuccess() {
        // The constant comes first, so a null code reports failure instead of throwing.
        return SUCCESS_CODE.equals(code);
    }
}
