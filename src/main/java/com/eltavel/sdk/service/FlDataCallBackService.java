/*
 * Contract for two inbound callbacks from the traceability platform: a push that is answered with
 * a key-value map, and a message receipt that is answered with JSON.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;

import java.util.Map;

public interface FlDataCallBackService {
    /**
     * 追溯码平台推送回调
     */
    Map<String, Object> getLastOrderNo(FlDataCallBackEntity entity);

    /**
     * 消息回执
     */
    JSONObject messageAlready(MessageAlReadyEntity entity);
}
