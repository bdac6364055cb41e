/*
 * Response envelope with a code and message around a session list whose entries are untyped
 * key-value maps.
 */
package com.eltavel.sdk.entity.im;

import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class IMSessionHistoryPatientVo {
    private String code;

    private String msg;

    /**
     * 会话列表
     */
    private List<Map<String, Object>> data;
}
