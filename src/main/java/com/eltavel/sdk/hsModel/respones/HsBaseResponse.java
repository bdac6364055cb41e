/*
 * Generic reply envelope: the typed output sits beside the status code, the error text and the
 * message id.
 */
package com.eltavel.sdk.hsModel.respones;

import lombok.Data;

@Data
public class HsBaseResponse<T> {
    /**
     * 0成功
     */
    private Integer infcode;

    private String err_msg;

    private String inf_refmsgid;

    private T output;
}
