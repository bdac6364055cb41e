/*
 * Looks up drug pharmacy storage records by forcing the query's page size and then forwarding it
 * to the system service client.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.service.DrugPharmacyStorageService;
import com.eltavel.sdk.util.ResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DrugPharmacyStorageServiceImpl implements DrugPharmacyStorageService {

    private static final Logger log = LoggerFactory.getLogger(DrugPharmacyStorageServiceImpl.class);

    @Autowired
    private SysServiceFeign sysServiceFeign;

    @Override
    public ResponseData sysDrugStorageSelect(DrugPharmacyStorageDto dto) {
        // -1 overwrites any size the caller set. How -1 is treated is decided by the remote page
        // query.
        dto.setSize(-1);
        return sysServiceFeign.withoutSelectPage(dto);
    }
}
