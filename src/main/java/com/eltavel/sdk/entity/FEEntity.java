/*
 * Holds the fields of one cloud printer print request; account, API name and printer number are
 * preset, and only the timestamp and receipt content start empty.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 云打印机小票请求参数，签名为 SHA-1(账号 + 密钥 + 时间戳)
 */
@Data
public class FEEntity {
    private static final String USER = "clinic-printer";
    /**
     * sig starts as the account constant followed by this key constant, with no timestamp yet;
     * stime stays null until it is set.
     */
    private static final String UKEY = "clinic-printer-key";

    /**
     * 打印机账号
     */
    private String user = USER;
    /**
     * 时间戳
     */
    private String stime;
    /**
     * 签名，初始为账号+密钥
     */
    private String sig = USER + UKEY;
    /**
     * 接口名
     */
    private String apiname = "Open_printMsg";
    /**
     * 打印机编号
     */
    private String sn = "clinic-printer-01";
    /**
     * 小票内容
     */
    private String content;
}
