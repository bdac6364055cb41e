/*
 * Upload request pairing a pay order id with its total fee, held as text.
 */
package com.eltavel.sdk.hsModel.request;

import lombok.Data;

@Data
public class MoveUploadInfoRequest {
    /**
     * 支付订单号
     */
    private String payOrdId;

    private String totlFee;
}
