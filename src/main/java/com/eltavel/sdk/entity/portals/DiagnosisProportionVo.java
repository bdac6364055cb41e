/*
 * Name and count pair, used in PortalsVo for both diagnosis shares and drug shares.
 */
package com.eltavel.sdk.entity.portals;

import lombok.Data;

@Data
public class DiagnosisProportionVo {
    private String name;

    private Long value;
}
