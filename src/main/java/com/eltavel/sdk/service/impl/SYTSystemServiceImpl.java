/*
 * Client for the drug traceability platform. Each public method posts its DTO as JSON to one fixed
 * path under the configured server URL through post. post logs the request, parses the reply body
 * into a JSONObject and returns it, and no method inspects the reply.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.HttpUtils;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 药品追溯码平台接口
 */
@Service
public class SYTSystemServiceImpl implements SYTSystemService {

    private static final Logger log = LoggerFactory.getLogger(SYTSystemServiceImpl.class);

    /**
     * Base address from syt.server-url; the paths are appended directly and begin with a slash, so
     * a base that ends in a slash yields a double slash.
     */
    @Value("${syt.server-url}")
    private String server_url;

    @Override
    public JSONObject logisticsBillStart(LogisticsbillstartDto logisticsbillstartDto) {
        return post("/system/logisticsbillstart", logisticsbillstartDto);
    }

    @Override
    public JSONObject inScanCode(SytDto sytDto) {
        return post("/system/inscancode", sytDto);
    }

    @Override
    public JSONObject inScanCodeInfo(SytDto sytDto) {
        return post("/system/inscancodeinfo", sytDto);
    }

    @Override
    public JSONObject inSaveCode(SytDto sytDto) {
        return post("/system/insavecode", sytDto);
    }

    @Override
    public JSONObject inSaveFinish(SytDto sytDto) {
        return post("/system/insavefinish", sytDto);
    }

    @Override
    public JSONObject inCheckCodeFinish(SytDto sytDto) {
        return post("/system/incheckcodefinish", sytDto);
    }

    @Override
    public JSONObject inDeleteCode(SytDto sytDto) {
        return post("/system/indeletecode", sytDto);
    }

    @Override
    public JSONObject inQueryByCode(SytDto sytDto) {
        return post("/system/inquerybycode", sytDto);
    }

    @Override
    public JSONObject queryLastInfo(SytDto sytDto) {
        return post("/system/querylastinfo", sytDto);
    }

    @Override
    public JSONObject getCompanyOrder(CompanyOrderDto companyOrderDto) {
        return post("/system/getcompanyorder", companyOrderDto);
    }

    @Override
    public JSONObject getUpStreamOrder(UpStreamOrderDto upStreamOrderDto) {
        return post("/system/getupstreamorder", upStreamOrderDto);
    }

    @Override
    public JSONObject selectCodeRelation(SytDto sytDto) {
        return post("/system/selectcoderelation", sytDto);
    }

    @Override
    public JSONObject scanCodeInfoOne(SytDto sytDto) {
        return post("/system/scancodeinfoone", sytDto);
    }

    /**
     * 以 JSON 请求追溯码平台，返回平台应答
     */
    private JSONObject post(String path, Object dto) {
        String url = server_url + path;
        log.info("请求追溯码平台 url:{} 参数:{}", url, JSON.toJSONString(dto));
        try {
            // A reply with any HTTP status is parsed, since HttpUtils returns the body whatever
            // the status; a body that is not JSON makes fastjson throw.
            return JSON.parseObject(HttpUtils.post(url, JSON.toJSONString(dto)));
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so the interface methods need no throws
            // clause and callers see a RuntimeException when the network fails.
            throw new RuntimeException(e);
        }
    }
}
