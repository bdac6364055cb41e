/*
 * Offers one POST endpoint, /drug/pharmacy/storage/select. It binds the JSON body to a
 * DrugPharmacyStorageDto, hands it to DrugPharmacyStorageService and returns the service's
 * ResponseData as is.
 */
package com.eltavel.sdk.controller.drug;

import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.service.DrugPharmacyStorageService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/drug/pharmacy/storage")
public class DrugPharmacyStorageController {

    @Autowired
    private DrugPharmacyStorageService drugPharmacyStorageService;

    @PostMapping("/select")
    @ApiOperation(value = "外部调用查询药房列表信息")
    public ResponseData sysDrugStorageSelect(@RequestBody DrugPharmacyStorageDto dto) {
        // No checks are done here; a request with no body fails in Spring's required body binding
        // before this method runs.
        return drugPharmacyStorageService.sysDrugStorageSelect(dto);
    }

}
