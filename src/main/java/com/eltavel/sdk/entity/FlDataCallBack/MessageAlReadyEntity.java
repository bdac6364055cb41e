/*
 * Message receipt body holding an enterprise id and a push message id, with field names that
 * follow the incoming JSON keys.
 */
package com.eltavel.sdk.entity.FlDataCallBack;

import lombok.Data;

@Data
public class MessageAlReadyEntity {
    /**
     * 企业id
     */
    private String ref_ent_id;

    /**
     * 推送消息id
     */
    private String push_msgid;
}
