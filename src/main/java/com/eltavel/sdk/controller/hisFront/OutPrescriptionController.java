/*
 * Serves the /prescription endpoints by handing requests to PrescriptionService. The five
 * FrontRequest endpoints first overwrite the tenant id, operator id and operator name with values
 * from the injected CommonRequest. Whatever the client sent in those fields is replaced before the
 * service sees it. The other two endpoints skip that step: one wraps the prescriptions found for
 * an outpatient number in ResponseData.success, and the other forwards an entity to uploadHs.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.service.PrescriptionService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "处方服务相关接口")
@RestController
@RequestMapping("/prescription")
public class OutPrescriptionController {

    @Autowired
    private PrescriptionService prescriptionService;

    /**
     * Assigned once by the constructor at the end of the class and read on every FrontRequest
     * call. The service field above is filled by field injection instead.
     */
    private final CommonRequest commonRequest;

    @PostMapping("/checkPrescription")
    @ApiOperation(value = "校验处方信息")
    public FrontResponse checkPrescription(@RequestBody FrontRequest<CheckPrescriptionDTO> param) {
        // The three setters must run before the service call so that it sees the server-side
        // identity rather than client-supplied values.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.checkPrescription(param);
    }

    @PostMapping("/savePrescription")
    @ApiOperation(value = "保存处方")
    public FrontResponse savePrescription(@RequestBody FrontRequest<SavePrescriptionDto> param) {
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.savePrescription(param);
    }
    @PostMapping("/deletePrescriptionsByNo")
    @ApiOperation(value = "根据处方号删除处方")
    public FrontResponse deletePrescriptionsByNo(@RequestBody FrontRequest<OutPrescriptionDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.deletePrescriptionsByNo(param);
    }

    /**
     * Same identity stamping as the other FrontRequest endpoints; the delete key here is the main
     * id carried in the OutPrescriptionDto.
     */
    @PostMapping("/deletePrescriptionsByMainId")
    @ApiOperation(value = "处方-根据mainId删除处方", httpMethod = "POST",
            notes = "处方-根据mainId删除处方")
    public FrontResponse deletePrescriptionsByMainId(
            @RequestBody FrontRequest<OutPrescriptionDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.deletePrescriptionsByMainId(param);
    }

    @PostMapping("/checkObtainDrug")
    @ApiOperation(value = "根据患者id校验开药记录", httpMethod = "POST",
            notes = "根据患者id校验开药记录")
    public FrontResponse checkObtainDrug(@RequestBody
                                                 FrontRequest<CheckObtainDrugDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.checkObtainDrug(param);
    }


    @GetMapping("/select/by/no")
    public ResponseData selectByNo(@Param("outpatientNo") String outpatientNo) {
        List<OutPrescription> outPrescription = prescriptionService.selectByNo(outpatientNo);
        // An empty result list is still reported as success.
        return ResponseData.success(outPrescription);
    }

    /**
     * With no method attribute, this mapping accepts any HTTP method on the path.
     */
    @RequestMapping("/upload/hs")
    public ResponseData uploadHs(@RequestBody SysEasyEntity entity) {
        return prescriptionService.uploadHs(entity);
    }

    /**
     * Spring supplies CommonRequest through this sole constructor. The field is final, so it
     * cannot be replaced afterwards.
     */
    public OutPrescriptionController(final CommonRequest commonRequest) {
        this.commonRequest = commonRequest;
    }
}
