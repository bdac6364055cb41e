/*
 * Maps one drug line in out_prescription_drug, linked to its header by prescription number, with
 * dosage, usage, frequency, whole-number quantity and an exact decimal unit price.
 */
package com.eltavel.sdk.entity.ve;

import java.math.BigDecimal;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 处方明细
 */
@TableName("out_prescription_drug")
@Data
public class OutPrescriptionDrug {
    private Integer id;

    private String prescriptionNo;

    private String drugNo;

    private String drugName;

    private String manufacturer;

    private String specification;

    private String frequency;

    private String singleDose;

    private String doseUnit;

    private String drugUsage;

    private Integer quantity;

    private String quantityUnit;

    /**
     * This is the unit price only; no line total is stored in this class.
     */
    private BigDecimal price;
}
