/*
 * Guard helper: when the condition holds, it logs the code and message and then throws a
 * BusinessException.
 */
package com.eltavel.sdk.util;

import com.eltavel.sdk.util.exception.BusinessException;

import org.slf4j.Logger;

/**
 * 条件成立时记录日志并抛出业务异常
 */
public class ExceptionUtils {

    public static void createException(Logger log, boolean condition, String msg) {
        // When no code is given, the error code defaults to "500".
        createException(log, condition, "500", msg);
    }

    public static void createException(Logger log, boolean condition, String code, String msg) {
        if (condition) {
            log.error("业务异常：{} {}", code, msg);
            throw new BusinessException(code, msg);
        }
    }
}
