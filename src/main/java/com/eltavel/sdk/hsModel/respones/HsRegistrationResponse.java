/*
 * Registration result carrying the visit id with the person and outpatient numbers.
 */
package com.eltavel.sdk.hsModel.respones;

import lombok.Data;

@Data
public class HsRegistrationResponse {
    /**
     * 就诊id
     */
    private String mdtrt_id;

    private String psn_no;

    private String ipt_otp_no;
}
