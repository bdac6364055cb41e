/*
 * Reads a fastjson value path by path without failing on nulls: each step wraps a new instance, so
 * a missing key or a wrong type carries null forward instead of throwing.
 */
package com.eltavel.sdk.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * 逐层读取 JSON：getObjectValue 进入对象，getArrayValue 把当前值作为数组
 */
public class JsonUtils {

    private final Object value;

    private List<Object> list = Collections.emptyList();

    private JsonUtils(Object value) {
        this.value = value;
    }

    public static JsonUtils create(Object value) {
        return new JsonUtils(value);
    }

    public JsonUtils getObjectValue(String key) {
        // A value that is not an object, or an absent key, yields a wrapper of null, so chaining
        // can continue.
        return new JsonUtils(value instanceof JSONObject ? ((JSONObject) value).get(key) : null);
    }

    public JsonUtils getArrayValue() {
        JsonUtils jsonUtils = new JsonUtils(value);
        if (value instanceof JSONArray) {
            // The JSONArray itself serves as the list and is not copied; any other value leaves
            // the list empty.
            jsonUtils.list = (JSONArray) value;
        }
        return jsonUtils;
    }

    public List<Object> getList() {
        return list;
    }
}
