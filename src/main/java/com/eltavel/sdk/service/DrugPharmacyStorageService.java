/*
 * Service contract with one query for pharmacy drug outbound records, filtered by the storage DTO
 * and returned as an untyped ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.util.ResponseData;

public interface DrugPharmacyStorageService {
    /**
     * 查询出库记录
     */
    ResponseData sysDrugStorageSelect(DrugPharmacyStorageDto drugPharmacyStorageDto);
}
