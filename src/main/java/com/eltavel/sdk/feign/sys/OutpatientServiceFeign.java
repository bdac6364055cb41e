/*
 * Declares the calls this application makes to the outpatient service, whose base URL comes from
 * feign.outpatient-service.url. Registration, type lookup and payment preparation send only a
 * body. The clinical writes also pass tenant, user id and user name as HTTP headers, and uploadChk
 * adds a signNo header. Order info and the pay and refund notifications post the same
 * MoveOrderInfoRequest with just a tenantId header. Most calls return an untyped ResponseData,
 * which leaves the data type to the caller.
 */
package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.UpdateOutpatientMedicalRecords;
import com.eltavel.sdk.entity.fastPrescription.HsPrescriptionUploadDto;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.hsModel.request.MoveOrderInfoRequest;
import com.eltavel.sdk.hsModel.respones.MoveCreateOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveOrderInfoResponse;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * HIS 门诊服务
 */
@FeignClient(name = "outpatient-service", url = "${feign.outpatient-service.url}")
public interface OutpatientServiceFeign {

    /**
     * registration and quickTreatement share QuickTreatementDto, but only quickTreatement also
     * sends the tenant and user headers.
     */
    @PostMapping("/outpatient/registration")
    ResponseData registration(@RequestBody QuickTreatementDto dto);

    /**
     * This is one of only three calls with a typed result; here the data is a list of registration
     * types.
     */
    @PostMapping("/outpatient/type/queryByName")
    ResponseData<List<OutpatientTypeEntity>> queryOutpatientTypeByName(@RequestBody QueryOutpatientTypeDto dto);

    /**
     * The prescription number goes as a query parameter; this is the only GET call in this
     * interface.
     */
    @GetMapping("/outpatient/prescription/queryByJSKFNo")
    ResponseData queryPrescriptionsByJSKFNo(@RequestParam("prescriptionNo") String prescriptionNo);

    /**
     * The tenant and operator come in headers rather than in the body, so every caller must supply
     * all three values.
     */
    @PostMapping("/outpatient/quickTreatement")
    ResponseData quickTreatement(@RequestBody QuickTreatementDto dto, @RequestHeader("tenantId") Integer tenantId,
                                 @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/outpatient/medicalRecord/add")
    ResponseData addOutMedicalRecord(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId,
                                     @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/outpatient/diags/add")
    ResponseData addDiags(@RequestBody UpdateOutpatientMedicalRecords dto, @RequestHeader("tenantId") Integer tenantId,
                          @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * This call takes a fourth header, signNo, in addition to the tenant and user headers used by
     * the other clinical writes.
     */
    @PostMapping("/outpatient/prescription/uploadChk")
    ResponseData uploadChk(@RequestBody HsPrescriptionUploadDto dto, @RequestHeader("tenantId") Integer tenantId,
                           @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName,
                           @RequestHeader("signNo") String signNo);

    /**
     * Sends no headers, so the outpatient service receives only the outpatient number and total
     * amount.
     */
    @PostMapping("/outpatient/hs/moveHsPreparePayment")
    ResponseData<MoveCreateOrderResponse> moveHsPreparePayment(@RequestBody HsPreparePayDto dto);

    /**
     * Order info, pay notify and refund notify post the same request type with a tenantId header;
     * from this side they differ only in path and in return type.
     */
    @PostMapping("/outpatient/hs/moveOrderInfo")
    ResponseData<MoveOrderInfoResponse> moveOrderInfo(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping("/outpatient/hs/payNotify")
    ResponseData payNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping("/outpatient/hs/refundNotify")
    ResponseData refundNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);
}
