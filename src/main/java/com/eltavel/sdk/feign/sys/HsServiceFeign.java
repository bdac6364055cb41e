/*
 * Declares calls to the medical insurance service at the base URL in feign.hs-service.url, each
 * posting its request as JSON. Patient info, registration and upload info come wrapped twice,
 * ResponseData around HsBaseResponse around the typed result. The refund call has only the
 * ResponseData layer, and the drug trace upload takes a free-form JSONObject and returns an
 * untyped ResponseData.
 */
package com.eltavel.sdk.feign.sys;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.hsModel.request.MoveRefundOrderRequest;
import com.eltavel.sdk.hsModel.request.MoveUploadInfoRequest;
import com.eltavel.sdk.hsModel.request.PatientInfoRequest;
import com.eltavel.sdk.hsModel.request.RegistrationRequest;
import com.eltavel.sdk.hsModel.respones.HsBaseResponse;
import com.eltavel.sdk.hsModel.respones.HsPatientInfoResponse;
import com.eltavel.sdk.hsModel.respones.HsRegistrationResponse;
import com.eltavel.sdk.hsModel.respones.MoveRefundOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveUploadInfoResponse;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 医保服务
 */
@FeignClient(name = "hs-service", url = "${feign.hs-service.url}")
public interface HsServiceFeign {

    /**
     * Callers must unwrap both layers, first ResponseData and then HsBaseResponse, before reaching
     * the patient info.
     */
    @PostMapping("/hs/1101")
    ResponseData<HsBaseResponse<HsPatientInfoResponse>> hsPatientInfo(@RequestBody PatientInfoRequest request);

    @PostMapping("/hs/2201")
    ResponseData<HsBaseResponse<HsRegistrationResponse>> hsRegistration(@RequestBody RegistrationRequest request);

    @PostMapping("/hs/6201")
    ResponseData<HsBaseResponse<MoveUploadInfoResponse>> moveUpLoadInfo(@RequestBody MoveUploadInfoRequest request);

    /**
     * Unlike the other typed calls, this result is not wrapped in HsBaseResponse, so callers read
     * it straight out of ResponseData.
     */
    @PostMapping("/hs/6203")
    ResponseData<MoveRefundOrderResponse> refundOrder(@RequestBody MoveRefundOrderRequest request);

    /**
     * 发药追溯码上传
     */
    @PostMapping("/hs/drugTrace/upload")
    ResponseData uploadDrugTrace(@RequestBody JSONObject request);
}
