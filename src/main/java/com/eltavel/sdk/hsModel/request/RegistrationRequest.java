/*
 * Registration input: person number, insurance type and outpatient number.
 */
package com.eltavel.sdk.hsModel.request;

import lombok.Data;

@Data
public class RegistrationRequest {
    private String psn_no;

    private String insutype;

    /**
     * 门诊号
     */
    private String ipt_otp_no;
}
