/*
 * Upload reply echoing the pay order id with the fee sum as text.
 */
package com.eltavel.sdk.hsModel.respones;

import lombok.Data;

@Data
public class MoveUploadInfoResponse {
    private String payOrdId;

    private String feeSumamt;
}
