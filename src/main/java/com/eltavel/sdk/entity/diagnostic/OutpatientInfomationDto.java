/*
 * Outpatient number and chief complaint, posted to the outpatient service to add a medical record.
 */
package com.eltavel.sdk.entity.diagnostic;

import lombok.Data;

@Data
public class OutpatientInfomationDto {
    private String outpatientNo;

    /**
     * 主诉
     */
    private String chiefComplaint;
}
