/*
 * Exposes POST endpoints under /hs that pass each JSON body to one of two Feign clients and rewrap
 * the answer for the caller. HsServiceFeign serves the 1101 patient-info, 2201 registration, 6201
 * fee-upload and 6203 refund calls. OutpatientServiceFeign serves mobile pre-payment, the 6301
 * settlement query and the pay and refund notifications. Every handler follows the same steps:
 * call the client, compare the returned code with ResponseData.SUCCESS_CODE, and on a mismatch
 * return an error carrying the downstream message or a fixed fallback text. No state is kept
 * between requests beyond the injected clients.
 */
package com.eltavel.sdk.controller.netHospital;

import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.feign.sys.HsServiceFeign;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.hsModel.request.MoveOrderInfoRequest;
import com.eltavel.sdk.hsModel.request.MoveRefundOrderRequest;
import com.eltavel.sdk.hsModel.request.MoveUploadInfoRequest;
import com.eltavel.sdk.hsModel.request.PatientInfoRequest;
import com.eltavel.sdk.hsModel.request.RegistrationRequest;
import com.eltavel.sdk.hsModel.respones.HsBaseResponse;
import com.eltavel.sdk.hsModel.respones.HsPatientInfoResponse;
import com.eltavel.sdk.hsModel.respones.HsRegistrationResponse;
import com.eltavel.sdk.hsModel.respones.MoveCreateOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveOrderInfoResponse;
import com.eltavel.sdk.hsModel.respones.MoveRefundOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveUploadInfoResponse;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/hs")
public class HisController {

    private static final Logger log = LoggerFactory.getLogger(HisController.class);
    @Autowired
    private HsServiceFeign hsServiceFeign;
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @ApiOperation("【1101】医保获取患者参保信息")
    @PostMapping("/patientInfo")
    public ResponseData patientInfo(@RequestBody PatientInfoRequest patientInfoRequest) {
        // The client's answer nests an HsBaseResponse inside ResponseData, but only the outer code
        // is checked. On success the inner HsBaseResponse is passed back unchanged as the data.
        ResponseData<HsBaseResponse<HsPatientInfoResponse>> responseData = hsServiceFeign.hsPatientInfo(patientInfoRequest);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            // defaultIfEmpty uses the fixed text when the downstream message is null or empty, so
            // a failure whose msg is "" still yields a readable error.
            return ResponseData.error(StringUtils.defaultIfEmpty(responseData.getMsg(), "【1101】医保获取患者参保信息失败！"));
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("【2201】医保门诊登记")
    @PostMapping("/hsRegistration")
    public ResponseData hsRegistration(@RequestBody RegistrationRequest registrationRequest) {
        ResponseData<HsBaseResponse<HsRegistrationResponse>> responseData = hsServiceFeign.hsRegistration(registrationRequest);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            return ResponseData.error(StringUtils.defaultIfEmpty(responseData.getMsg(), "【2201】医保门诊登记失败！"));
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("【6201】费用明细上传")
    @PostMapping("/hsUploadFeeInfo")
    public ResponseData hsUploadFeeInfo(@RequestBody MoveUploadInfoRequest moveUploadInfoRequest) {
        ResponseData<HsBaseResponse<MoveUploadInfoResponse>> responseData = hsServiceFeign.moveUpLoadInfo(moveUploadInfoRequest);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            return ResponseData.error(StringUtils.defaultIfEmpty(responseData.getMsg(), "【6201】费用明细上传失败！"));
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("移动端医保预支付")
    @PostMapping("/moveHsPreparePayment")
    public ResponseData moveHsPreparePayment(@RequestBody HsPreparePayDto hsPreparePayDto) {
        // Unlike the three calls above, this result is a MoveCreateOrderResponse with no
        // HsBaseResponse layer, so the caller gets the order data directly.
        ResponseData<MoveCreateOrderResponse> responseData = outpatientServiceFeign.moveHsPreparePayment(hsPreparePayDto);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            return ResponseData.error(StringUtils.defaultIfEmpty(responseData.getMsg(), "移动端医保预支付失败！"));
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("【6301】医保订单结算结果查询")
    @PostMapping("/queryOrderInfo")
    public ResponseData queryOrderInfo(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        // The constant 1 passed as the second argument is the same here as in payNotify and
        // refundNotify. What it selects is decided by OutpatientServiceFeign.
        ResponseData<MoveOrderInfoResponse> responseData = outpatientServiceFeign.moveOrderInfo(moveOrderInfoRequest, 1);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            return ResponseData.error(StringUtils.defaultIfEmpty(responseData.getMsg(), "【6301】医保订单结算结果查询失败！"));
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("【6203】医保退费")
    @PostMapping("/refundOrder")
    public ResponseData refundOrder(@RequestBody MoveRefundOrderRequest moveOrderInfoRequest) {
        ResponseData<MoveRefundOrderResponse> responseData = hsServiceFeign.refundOrder(moveOrderInfoRequest);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            // This explicit isNotEmpty branch gives the same result as defaultIfEmpty in the
            // handlers above: a null or empty message falls through to the fixed text.
            if(StringUtils.isNotEmpty(responseData.getMsg())){
                return ResponseData.error(responseData.getMsg());
            }
            return ResponseData.error("【6203】医保退费失败！");
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("支付回调")
    @PostMapping("/payNotify")
    public ResponseData payNotify(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        // The raw ResponseData type is used because only the code and message are read. On
        // success, any data the client returned is dropped and an empty success is sent back.
        ResponseData responseData = outpatientServiceFeign.payNotify(moveOrderInfoRequest, 1);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            if(StringUtils.isNotEmpty(responseData.getMsg())){
                return ResponseData.error(responseData.getMsg());
            }
            return ResponseData.error("支付回调失败！");
        }
        return ResponseData.success();
    }

    @ApiOperation("退款回调")
    @PostMapping("/refundNotify")
    public ResponseData refundNotify(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        // Mirrors payNotify, including the fixed 1 argument and the empty success body.
        ResponseData responseData = outpatientServiceFeign.refundNotify(moveOrderInfoRequest, 1);
        if(!ResponseData.SUCCESS_CODE.equals(responseData.getCode())){
            if(StringUtils.isNotEmpty(responseData.getMsg())){
                return ResponseData.error(responseData.getMsg());
            }
            return ResponseData.error("退款回调失败！");
        }
        return ResponseData.success();
    }

}
