/*
 * Contract for a code-scanning system. It starts a logistics bill and runs the inbound code steps:
 * scan, inspect, save, finish, check, delete and query by code, plus last-info lookup. It also
 * looks up company and upstream orders and code relations. Ten of the thirteen calls take SytDto;
 * the logistics-bill and both order lookups take their own DTOs.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;

/**
 * Every method returns a raw fastjson JSONObject, so response fields are not checked at compile
 * time.
 */
public interface SYTSystemService {
    JSONObject logisticsBillStart(LogisticsbillstartDto logisticsbillstartDto);

    JSONObject inScanCode(SytDto sytDto);

    JSONObject inScanCodeInfo(SytDto sytDto);

    JSONObject inSaveCode(SytDto sytDto);

    JSONObject inSaveFinish(SytDto sytDto);

    JSONObject inCheckCodeFinish(SytDto sytDto);

    JSONObject inDeleteCode(SytDto sytDto);

    JSONObject inQueryByCode(SytDto sytDto);

    JSONObject queryLastInfo(SytDto sytDto);

    JSONObject getCompanyOrder(CompanyOrderDto companyOrderDto);

    JSONObject getUpStreamOrder(UpStreamOrderDto upStreamOrderDto);

    JSONObject selectCodeRelation(SytDto sytDto);

    JSONObject scanCodeInfoOne(SytDto sytDto);
}
