/*
 * Unchecked business error that carries a code apart from its message; getMessage returns the
 * message.
 */
package com.eltavel.sdk.util.exception;

/**
 * 业务异常，带错误码
 */
public class BusinessException extends RuntimeException {

    private final String code;

    public BusinessException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
