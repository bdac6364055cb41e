/*
 * Exposes the trace-code service as thin endpoints under /syt/system. Each handler passes its JSON
 * body straight to the SYTSystemService method of matching name and returns the resulting
 * JSONObject inside ResponseData.success. No handler inspects the returned object, so a failure
 * reported inside it, such as the msg_code that SYTCheckController tests, still reaches the caller
 * wrapped as a success. Since @RequestMapping names no HTTP method, each path answers any method
 * Spring routes to it.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController()
@RequestMapping("/syt/system")
public class SYTSystemController {

    /**
     * The only dependency. Every handler delegates to it, so any validation or error handling
     * happens in SYTSystemService, not here.
     */
    @Autowired
    private SYTSystemService sytSystemService;

    /**
     * Takes a LogisticsbillstartDto rather than the SytDto shared by most handlers. Only this
     * handler and the two order queries below use their own request types.
     */
    @RequestMapping("/logistic/start")
    public ResponseData logisticsStart(@RequestBody LogisticsbillstartDto logisticsbillstartDto){
        JSONObject jsonObject = sytSystemService.logisticsBillStart(logisticsbillstartDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * inScanCode and inScanCodeInfo both take a SytDto and differ only in the service method they
     * call.
     */
    @RequestMapping("/in/scan/code")
    public ResponseData inScanCode(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inScanCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * Makes the same service call SYTCheckController.check makes for each drug, but here the raw
     * answer is returned unchecked instead of being compared with the catalogue.
     */
    @RequestMapping("/in/scan/code/info")
    public ResponseData inScanCodeInfo(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inScanCodeInfo(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/scan/code/one")
    public ResponseData scanCodeInfoOne(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.scanCodeInfoOne(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/select/code/relation")
    public ResponseData selectCodeRelation(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.selectCodeRelation(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/in/query/by/code")
    public ResponseData inQueryByCode(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inQueryByCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/in/check/code/finish")
    public ResponseData inCheckCodeFinish(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inCheckCodeFinish(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/in/save/code")
    public ResponseData inSaveCode(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inSaveCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/in/delete/code")
    public ResponseData inDeleteCode(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inDeleteCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/in/save/finish")
    public ResponseData inSaveFinish(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.inSaveFinish(sytDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/get/company/order")
    public ResponseData getCompanyOrder(@RequestBody CompanyOrderDto companyOrderDto){
        JSONObject jsonObject = sytSystemService.getCompanyOrder(companyOrderDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/get/upStream/order")
    public ResponseData getUpStreamOrder(@RequestBody UpStreamOrderDto upStreamOrderDto){
        JSONObject jsonObject = sytSystemService.getUpStreamOrder(upStreamOrderDto);
        return ResponseData.success(jsonObject);
    }

    @RequestMapping("/query/last/info")
    public ResponseData queryLastInfo(@RequestBody SytDto sytDto){
        JSONObject jsonObject = sytSystemService.queryLastInfo(sytDto);
        return ResponseData.success(jsonObject);
    }

}
