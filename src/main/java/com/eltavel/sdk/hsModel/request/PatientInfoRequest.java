/*
 * Patient lookup query by credential type, credential number and name.
 */
package com.eltavel.sdk.hsModel.request;

import lombok.Data;

@Data
public class PatientInfoRequest {
    /**
     * 就诊凭证类型
     */
    private String mdtrt_cert_type;

    private String mdtrt_cert_no;

    private String psn_name;
}
