/*
 * Serves the instant-messaging endpoints under /im. The account import call returns the service's
 * string result directly rather than wrapping it in ResponseData, while the two query calls return
 * ResponseData from the service.
 */
package com.eltavel.sdk.controller.im;

import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.service.IMGenerateService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/im")
public class IMGenerateController {

    @Autowired
    private IMGenerateService imGenerateService;

    @PostMapping("/generateUserId")
    @ApiOperation(value = "导入账号并生成用户签名")
    public String generateUserId(@RequestBody IMGenerateDto dto) {
        return imGenerateService.generateUserId(dto);
    }

    /**
     * cardNo has no annotation, so Spring binds it from a query parameter that is not required; if
     * it is absent, null is passed to the service.
     */
    @GetMapping("/getSessionList")
    @ApiOperation(value = "查询对话列表")
    public ResponseData getSessionList(String cardNo) throws IOException {
        return imGenerateService.getSessionList(cardNo);
    }

    /**
     * id is bound the same way as an optional query parameter, so a missing id reaches the service
     * as null, and an IOException from the service is not caught here.
     */
    @GetMapping("/getMsgHistory")
    @ApiOperation(value = "查询会话消息")
    public ResponseData getMsgHistory(Integer id) throws IOException {
        return imGenerateService.getMsgHistory(id);
    }
}
