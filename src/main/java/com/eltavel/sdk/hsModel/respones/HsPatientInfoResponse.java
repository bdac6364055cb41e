/*
 * Patient record returned by the lookup: person number, name and certificate.
 */
package com.eltavel.sdk.hsModel.respones;

import lombok.Data;

@Data
public class HsPatientInfoResponse {
    private String psn_no;

    private String psn_name;

    private String psn_cert_type;

    private String certno;
}
