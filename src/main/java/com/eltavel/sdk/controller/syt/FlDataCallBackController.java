/*
 * Receives two callbacks from the traceability code platform: a data push that names a method and
 * carries its content, and a message receipt keyed by enterprise id and push message id. Both
 * methods delegate to FlDataCallBackService and return its result as the raw response body, not as
 * ResponseData, so the reply format is whatever the service builds for the platform.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;
import com.eltavel.sdk.service.FlDataCallBackService;

import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/flData/callback")
public class FlDataCallBackController {

    @Autowired
    private FlDataCallBackService flDataCallBackService;

    @PostMapping("/getLastOrderNo")
    @ApiOperation(value = "追溯码平台推送回调")
    public Map<String, Object> getLastOrderNo(@RequestBody FlDataCallBackEntity entity) {
        return flDataCallBackService.getLastOrderNo(entity);
    }

    @PostMapping("/messageAlready")
    @ApiOperation(value = "消息回执")
    public JSONObject messageAlready(@RequestBody MessageAlReadyEntity entity) {
        return flDataCallBackService.messageAlready(entity);
    }
}
