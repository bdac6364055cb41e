/*
 * Single-method contract that prints a receipt described by the given entity.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.drug.SysEasyEntity;

public interface FPrinterService {
    // 启动连接或者打印
    void printerReceipt(SysEasyEntity sysEasyEntity);
}
