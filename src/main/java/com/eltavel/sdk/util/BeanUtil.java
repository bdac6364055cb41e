/*
 * Reflection helper that turns an object's own fields into a map from field name to value.
 */
package com.eltavel.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 对象转 Map
 */
public class BeanUtil {

    /**
     * 字段名 -> 字段值，跳过静态字段和空值
     */
    public static Map<Object, Object> getObjMap(Object obj) {
        Map<Object, Object> map = new LinkedHashMap<>();
        // getDeclaredFields covers the runtime class only, so inherited fields are left out; the
        // LinkedHashMap keeps the order that getDeclaredFields returns.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(obj);
                // Null values are dropped, so a field set to null gets no key at all.
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
