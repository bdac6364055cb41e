/*
 * Turns a BusinessException thrown from any controller into an ordinary ResponseData error body
 * that carries the exception's own code and message.
 */
package com.eltavel.sdk.config;

import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.exception.BusinessException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常以 ResponseData 错误返回调用方
 */
@RestControllerAdvice
public class GlobalExceptionHandler {

    /**
     * Only BusinessException is handled by this method; other exception types, such as the
     * IOException some controllers declare, are not caught here.
     */
    @ExceptionHandler(BusinessException.class)
    public ResponseData<Object> businessException(BusinessException e) {
        return ResponseData.error(e.getCode(), e.getMessage());
    }
}
