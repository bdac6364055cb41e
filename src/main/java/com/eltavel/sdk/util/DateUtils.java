/*
 * Date formatting helpers; getCurrentDate formats the current time with the given pattern.
 */
package com.eltavel.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtils {

    public static String dateFormat(Date date, String pattern) {
        // A new SimpleDateFormat is made for each call, because that class is not thread-safe when
        // shared.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getCurrentDate(String pattern) {
        return dateFormat(new Date(), pattern);
    }
}
