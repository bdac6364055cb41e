/*
 * Binds the traceability platform's push callback body; the snake_case and lowercase field names
 * produce matching JSON property names through the Lombok getters.
 */
package com.eltavel.sdk.entity.FlDataCallBack;

import lombok.Data;

@Data
public class FlDataCallBackEntity {
    /**
     * 回调方法名
     */
    private String dataitem_methodname;

    /**
     * 回调内容
     */
    private String dataitem_content;

    private String fromrefentid;

    private String fromentname;

    private String torefentid;

    private String toentname;

    private String push_msgid;

    private String bill_code;
}
