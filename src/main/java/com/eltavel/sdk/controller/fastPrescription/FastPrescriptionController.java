/*
 * Forwards fast-prescription requests to the outpatient service through OutpatientServiceFeign.
 * Each write call passes the fixed values 1 and 1 and the URL-encoded string "极速开方". The register
 * endpoint chains two remote calls: it registers the visit, binds the returned data to
 * AdmissionPatientVo and creates a medical record for its outpatient number. The register,
 * addDiags and push endpoints log input and output as JSON and turn any exception into
 * ResponseData.error. The error text is the exception message, or the full stack trace when the
 * message is blank. The prescription lookup returns the remote response without that handling.
 */
package com.eltavel.sdk.controller.fastPrescription;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.entity.admission.AdmissionPatientVo;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.UpdateOutpatientMedicalRecords;
import com.eltavel.sdk.entity.fastPrescription.HsPrescriptionUploadDto;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.jsoup.internal.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fastPrescription")
public class FastPrescriptionController {

    private final static Logger log = LoggerFactory.getLogger(FastPrescriptionController.class);

    @Autowired
    OutpatientServiceFeign outpatientServiceFeign;

    @ApiOperation("根据处方号查询处方信息")
    @GetMapping("/queryPrescriptionsByJSKFNo")
    public ResponseData queryPrescriptionsByJSKFNo(String prescriptionNo) {
        // prescriptionNo is a plain query parameter that is not required, so it arrives as null
        // when absent. Remote failures propagate from here instead of being caught.
        return outpatientServiceFeign.queryPrescriptionsByJSKFNo(prescriptionNo);
    }


    @ApiOperation("极速开方门诊挂号（免费号）")
    @PostMapping("/register")
    public ResponseData quickTreatement(@RequestBody QuickTreatementDto quickTreatementDto) {
        try {
            log.info("极速开方门诊挂号,入参: {}", JSON.toJSONString(quickTreatementDto));
            // URLEncoder.encode declares the checked UnsupportedEncodingException, which the
            // surrounding catch also covers. It turns the non-ASCII text into percent-escaped
            // UTF-8 bytes before sending.
            ResponseData responseData = outpatientServiceFeign.quickTreatement(quickTreatementDto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
            log.info("极速开方门诊挂号,出参: {}", JSON.toJSONString(responseData.getData()));
            if(responseData.isSuccess()) {
                // The untyped data is serialized and parsed back so that its fields bind to
                // AdmissionPatientVo by name.
                AdmissionPatientVo admissionPatientVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), AdmissionPatientVo.class);
                OutpatientInfomationDto outpatientInfomationDto = new OutpatientInfomationDto();
                outpatientInfomationDto.setOutpatientNo(admissionPatientVo.getOutpatientNo());
                ResponseData queryRes = outpatientServiceFeign.addOutMedicalRecord(outpatientInfomationDto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
                // If record creation fails after a successful registration, the caller gets an
                // error, but the registration is not undone here.
                if(!queryRes.isSuccess()) {
                    throw new RuntimeException("新增病程失败！");
                }
            }
            // A failed registration is returned as is, and the medical record step is skipped.
            return responseData;
        } catch (Exception e) {
            String stackTrace = "";
            // A NullPointerException with a null message, for example, yields the whole printed
            // stack trace as the error text instead of an empty string.
            if(StringUtil.isBlank(e.getMessage())) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方门诊挂号错误:{}", stackTrace);
            return ResponseData.error(stackTrace);
        }
    }

    @ApiOperation("极速开方添加诊断")
    @PostMapping("/addDiags")
    public ResponseData addDiags(@RequestBody UpdateOutpatientMedicalRecords dto) {
        try {
            log.info("极速开方添加诊断,入参: {}", JSON.toJSONString(dto));
            // These validation failures are thrown and then caught below. They reach the caller as
            // ResponseData.error carrying these messages, not as an HTTP error status.
            if(dto == null || StrUtil.isBlank(dto.getOutpatientNo())) {
                throw new RuntimeException("门诊号不能为空！");
            }
            if(dto.getDiagnosis() == null || dto.getDiagnosis().isEmpty()) {
                throw new RuntimeException("诊断列表不能为空！");
            }
            ResponseData responseData = outpatientServiceFeign.addDiags(dto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()));
            log.info("极速开方添加诊断,出参: {}", JSON.toJSONString(responseData));
            return responseData;
        } catch (Exception e) {
            String stackTrace = "";
            if(StringUtil.isBlank(e.getMessage())) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方添加诊断错误:{}", stackTrace);
            return ResponseData.error(stackTrace);
        }
    }

    @ApiOperation("极速开方推送")
    @PostMapping("/push")
    public ResponseData fastPrescription(@RequestBody HsPrescriptionUploadDto dto) {
        try {
            log.info("极速开方推送,入参: {}", JSON.toJSONString(dto));
            // Follows the same call pattern as the other writes, with an extra fixed "99999"
            // argument to uploadChk. The body is not checked before sending.
            ResponseData responseData = outpatientServiceFeign.uploadChk(dto, 1, 1, URLEncoder.encode("极速开方", StandardCharsets.UTF_8.toString()),"99999");
            log.info("极速开方推送,出参: {}", JSON.toJSONString(responseData));
            return responseData;
        } catch (Exception e) {
            String stackTrace = "";
            if(StringUtil.isBlank(e.getMessage())) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            log.error("极速开方推送错误:{}", stackTrace);
            return ResponseData.error(stackTrace);
        }
    }
}
