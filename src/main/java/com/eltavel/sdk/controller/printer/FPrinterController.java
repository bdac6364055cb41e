/*
 * Takes a posted SysEasyEntity, hands it to FPrinterService to print a medicine pickup receipt,
 * and answers success once that call returns.
 */
package com.eltavel.sdk.controller.printer;

import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.service.FPrinterService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/printer")
public class FPrinterController {

    @Autowired
    private FPrinterService fPrinterService;

    @PostMapping("/receipt")
    @ApiOperation(value = "打印取药小票")
    public ResponseData printerReceipt(@RequestBody SysEasyEntity entity) {
        // The print outcome is not inspected, so a printer failure reaches the caller only if the
        // service throws.
        fPrinterService.printerReceipt(entity);
        return ResponseData.success();
    }
}
