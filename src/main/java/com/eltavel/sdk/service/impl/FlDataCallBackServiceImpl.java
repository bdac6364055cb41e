/*
 * Handles online drug-purchase callbacks and message receipts. getLastOrderNo normalizes the
 * callback JSON so the bill always sits under result. For the two known method names, it then
 * copies six bill fields onto the entity, and it always returns the same success map.
 * messageAlready posts a receipt as JSON to the configured server and returns the reply parsed
 * after removing backslashes.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;
import com.eltavel.sdk.mapper.FlDataCallBackMapper;
import com.eltavel.sdk.service.FlDataCallBackService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 在线购药调用接口服务实现类
 */
@Service
public class FlDataCallBackServiceImpl implements FlDataCallBackService {

    private static final Logger log = LoggerFactory.getLogger(FlDataCallBackServiceImpl.class);

    @Value("${syt.server-url}")
    private String server_url;

    @Resource
    private FlDataCallBackMapper flDataCallBackMapper;

    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public Map<String, Object> getLastOrderNo(FlDataCallBackEntity entity) {
        // A dataitem_content that is not valid JSON fails here, before any branching.
        JSONObject jsonObject = JSONObject.parseObject(entity.getDataitem_content());
        Object o = jsonObject.get("bill");
        // A top-level bill is wrapped, so {"bill":{...}} becomes
        // {"result":{"bill":{...}},"msg_info":...,"msg_code":0}. This is the shape both helpers
        // read. Content that has no top-level bill is left as it is.
        if (Objects.nonNull(o)){
            JSONObject json=new JSONObject();
            json.put("result",jsonObject);
            json.put("msg_info","请求成功");
            json.put("msg_code",0);
            entity.setDataitem_content(json.toJSONString());
        }
        int msgType=0;
        // Only these two method names trigger field extraction. Any other name leaves the entity
        // unchanged and still gets the success map.
        if ("push_download_localbill".equals(entity.getDataitem_methodname())){
            msgType=2;
            entity=pushDownloadLocalbill(entity);
        }else if("push_download_upbill".equals(entity.getDataitem_methodname())){
            entity=pushDownloadUpbill(entity);
            msgType=1;
        }
        // The reply is the same fixed success map whichever branch ran.
        Map<String,Object> map=new HashMap<>();
        map.put("msg_code",0);
        map.put("msg_info","请求成功");
        return map;
    }

    @Override
    public JSONObject messageAlready(MessageAlReadyEntity entity) {
        try {
            // The receipt entity is serialized to JSON and posted to the server URL plus
            // /system/pushmsgreceipt.
            String s = HttpUtils.post(server_url + "/system/pushmsgreceipt", JSONObject.toJSONString(entity));
           return   formatJsonStr(s);
        } catch (Exception e) {
            // Any failure, whether in the request or in parsing the reply, is rethrown unchecked
            // with the original cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 购药信息回调
     */
    private FlDataCallBackEntity pushDownloadLocalbill(FlDataCallBackEntity entity) {
        //转实体
        Map<String, JSONObject> m = JSONObject.parseObject(entity.getDataitem_content(), HashMap.class);
        // The helper reads result.bill and copies six of its fields as strings. If result, bill or
        // any of those fields is missing, a NullPointerException is thrown.
        JSONObject billJson = JSONObject.parseObject(m.get("result").get("bill").toString());
        entity.setFromrefentid(billJson.get("fromrefentid").toString());
        entity.setFromentname(billJson.get("fromentname").toString());
        entity.setTorefentid(billJson.get("torefentid").toString());
        entity.setToentname(billJson.get("toentname").toString());
        entity.setPush_msgid(billJson.get("push_msgid").toString());
        entity.setBill_code(billJson.get("bill_code").toString());
        return entity;
    }

    /**
     * 处方及消息回调
     */
    private FlDataCallBackEntity pushDownloadUpbill(FlDataCallBackEntity entity) {
        //转实体
        Map<String,JSONObject> m = JSONObject.parseObject(entity.getDataitem_content(), HashMap.class);
        // Extracts the same six fields in the same way as pushDownloadLocalbill.
        JSONObject billJson = JSONObject.parseObject(m.get("result").get("bill").toString());
        entity.setFromrefentid(billJson.get("fromrefentid").toString());
        entity.setFromentname(billJson.get("fromentname").toString());
        entity.setTorefentid(billJson.get("torefentid").toString());
        entity.setToentname(billJson.get("toentname").toString());
        entity.setPush_msgid(billJson.get("push_msgid").toString());
        entity.setBill_code(billJson.get("bill_code").toString());
        return entity;
    }

    /**
     * 去掉转义字符
     */
    private JSONObject formatJsonStr(String jsonStr){
        // Every backslash is removed before parsing, so escaped quotes such as \" become plain
        // quotes.
        String replace = jsonStr.replace("\\", "");
        return JSON.parseObject(replace);
    }

}
