/*
 * Connects users to an instant-messaging service and reads their chat history. generateUserId
 * signs an administrator signature with the TLSSigAPIv2 library, imports the user through the REST
 * account_import endpoint, and on success returns a new signature for that user. getSessionList
 * and getMsgHistory send GET requests to the history service's base URL and convert the JSON
 * replies into ResponseData.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.nacos.shaded.com.google.gson.Gson;
import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.entity.im.IMSessionHistoryPatientVo;
import com.eltavel.sdk.service.IMGenerateService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.ResponseData;
import com.tencentyun.TLSSigAPIv2;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class IMGenerateServiceImpl implements IMGenerateService {
    private Logger logger = LoggerFactory.getLogger(IMGenerateServiceImpl.class);

    @Value("${IMConfig.sdkAppId}")
    private long sdkAppId;

    @Value("${IMConfig.secretKey}")
    private String secretKey;

    /**
     * 604800 = 7 × 24 × 3600, which is seven days when read as seconds, and it is used as the
     * lifetime of every signature made here.
     */
    private long expier=604800L;

    @Value("${IMConfig.historyUrl}")
    private String BASE_URL;

    @Value("${IMConfig.restUrl}")
    private String restUrl;

    //查询对话列表
    private String GET_SESSION_LIST="/getSessionList";

    //查询会话消息
    private String GET_MSG_HISTORY="/getMsgHistory";


    @Override
    public String generateUserId(IMGenerateDto dto) {

        // A new signer is built from the configured app id and secret key on every call.
        TLSSigAPIv2 api = new TLSSigAPIv2(sdkAppId, secretKey);
        // This administrator signature authorizes the import request, not the user's own login.
        String userSig = api.genUserSig("administrator", expier);

        Map<String, Object> map = new HashMap<>();
        map.put("UserID", dto.getUserId());

        // Nick and FaceUrl are sent only when they are non-empty, and UserID is always sent.
        if (StrUtil.isNotEmpty(dto.getUserName())){
            map.put("Nick", dto.getUserName());
        }

        if (StrUtil.isNotEmpty(dto.getFaceUrl())){
            map.put("FaceUrl", dto.getFaceUrl());
        }

        // restUrl is joined first, then the three %s are filled with the app id, the administrator
        // identifier and its signature.
        String postUrl = String.format(restUrl + "/v4/im_open_login_svc/account_import?sdkappid=%s&identifier=%s&usersig=%s&contenttype=json",
                sdkAppId, "administrator", userSig);

        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<Map<String, Object>> entity = new HttpEntity<>(map, headers);

        ResponseEntity<String> response = restTemplate.exchange(postUrl, HttpMethod.POST, entity, String.class);

        String responseBody = response.getBody();

        if (responseBody != null) {
            JSONObject jsonObject = JSONObject.parseObject(responseBody);
            // An ErrorCode of "0" means the import succeeded, and the method returns a signature
            // for the user id. Otherwise the raw JSON body is returned, so callers get either a
            // signature or error text from the same method. A reply with no ErrorCode throws a
            // NullPointerException.
            if (jsonObject.get("ErrorCode").toString().equals("0")) {
                return api.genUserSig(dto.getUserId(), expier);
            }
        }
        // A null body returns null.
        return responseBody;
    }

    /** 查询对话列表
     * @Param cardNo
     */
    @Override
    public ResponseData<IMSessionHistoryPatientVo> getSessionList(String cardNo) throws IOException {
        if (StringUtils.isBlank(cardNo)) {
            return ResponseData.error("身份证号不能为空");
        }
        logger.info("查询对话列表--------身份证号：{}",cardNo);
        // The card number is URL-encoded as UTF-8, so characters such as spaces or + are sent
        // correctly.
        String url = BASE_URL+GET_SESSION_LIST+"?cardNo="+URLEncoder.encode(cardNo, "UTF-8");
        String s = HttpUtils.get(url);
        Gson gson = new Gson();
        //将会话列表返回的json数据格式化为对象
        JSONObject parse = (JSONObject) JSONObject.parse(s);
        IMSessionHistoryPatientVo imSessionHistoryPatientVo =
                gson.fromJson(String.valueOf(parse), IMSessionHistoryPatientVo.class);

        return ResponseData.success(imSessionHistoryPatientVo);
    }

    /** 查询会话消息
     * @Param id
     */
    @Override
    public ResponseData getMsgHistory(Integer id) throws IOException {

        if (id == null) {
            return ResponseData.error("id不能为空");
        }
        logger.info("查询对话详情--------对话id：{}",id);
        String url = BASE_URL+GET_MSG_HISTORY+"?id="+id;
        String s = HttpUtils.get(url);
        JSONObject parse = (JSONObject) JSONObject.parse(s);
        // The code is compared as a string, so a numeric 200 and a string "200" both count as
        // success.
        String code = parse.get("code").toString();
        if ("200".equals(code)){
            String msg = parse.get("msg").toString();
            // The msg field holds JSON text, so it is parsed a second time to get the message
            // object.
            JSONObject JSONMsg = (JSONObject) JSONObject.parse(msg);
            return ResponseData.success(JSONMsg);
        }else {
            // For any code other than 200, that code becomes the error message.
            return ResponseData.error(code);
        }
    }

}
