/*
 * Holds the data a client sends to save one prescription: the outpatient visit, the prescribing
 * doctor and department, pharmacy choice, herbal-medicine usage details, the list of drugs, the
 * call type, and settlement and diagnosis values. The class only stores state; its getters and
 * setters read and write fields directly, with no logic that links one field to another. Three
 * fields carry @NotNull, which takes effect only when a Bean Validation validator checks an
 * instance. equals, hashCode and toString each read all 36 fields through their getters, so two
 * instances are equal only when every field matches, including the operator fields.
 */
package com.eltavel.sdk.entity.prescription;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>Description: 处方保存</p>
 */
@ApiModel(description = "处方保存")
public class SavePrescriptionDto {

    /**
     * Documented as filled automatically rather than by the caller, yet it is still an ordinary
     * settable field with no constraint. It takes part in equals and hashCode, so two requests
     * that differ only in operator compare unequal.
     */
    @ApiModelProperty(value = "当前操作人ID【自动获取】")
    private Integer operatorId;

    @ApiModelProperty(value = "当前操作人名称【自动获取】")
    private String operatorName;

    /**
     * Boxed Integer, so null is a possible state. Nothing here checks it, and equals treats null
     * as matching only another null.
     */
    @ApiModelProperty(value = "所属租户ID【自动获取】")
    private Integer tenantId;

    @ApiModelProperty(value = "门诊号")
    @NotNull(message = "门诊号不能为空")
    private String outpatientNo;

    @ApiModelProperty(value = "唯一处方编号【有传入则修改，无责新增】")
    private String prescriptionNo;

    /**
     * Any Integer is accepted; nothing here restricts the value to the codes listed in the
     * description, so for example 5 is stored as given.
     */
    @ApiModelProperty(value = "处方类型（1：西药，11：中药饮片，12：中药颗粒）")
    private Integer prescriptionType;

    @ApiModelProperty(value = "开单医生ID")
    private Integer prescribingDoctorId;

    @ApiModelProperty(value = "开单医生姓名")
    private String prescribingDoctorName;

    @ApiModelProperty(value = "开单科室ID")
    private Integer prescribingDepartmentId;

    @ApiModelProperty(value = "开单科室名称")
    private String prescribingDepartmentName;

    @ApiModelProperty(value = "药房（1.院内、2.院外）")
    @NotNull(message = "药房不能为空")
    private Integer pharmacy;

    /**
     * Coded as an Integer rather than a boolean, so besides the two documented codes it can also
     * hold null, 0 or any other number; nothing here maps or checks it.
     */
    @ApiModelProperty(value = "是否煎煮[1.否 2.是]")
    private Integer isDecoction;

    /**
     * This field and the other herbal-only fields below are never cleared or checked against
     * prescriptionType here. A Western-medicine request can therefore still carry them, and they
     * still affect equals and hashCode.
     */
    @ApiModelProperty(value = "每日剂数（中药独有）")
    private Integer dailyDosage;

    @ApiModelProperty(value = "单剂用量（中药独有）")
    private String singleDoseUsage;

    @ApiModelProperty(value = "用法ID（中药独有）")
    private Integer usageId;

    @ApiModelProperty(value = "用法名称（中药独有）")
    private String usageName;

    @ApiModelProperty(value = "用量（中药独有）")
    private String dosage;

    @ApiModelProperty(value = "补充说明")
    private String additionalNotes;

    /**
     * Holds a caller-supplied list reference. Nothing ties it to medicationTabooCode: the two
     * lists may differ in length or order, and each is compared on its own in equals.
     */
    @ApiModelProperty(value = "用药禁忌（多编号）（中药独有）")
    private List<String> medicationTaboo;

    /**
     * Parallel in meaning to medicationTaboo, but kept as a separate list whose size and order
     * this class never checks.
     */
    @ApiModelProperty(value = "用药禁忌编码（多编号）（中药独有）")
    private List<String> medicationTabooCode;

    @ApiModelProperty(value = "用药时间ID（中药独有）")
    private Integer medicationTimeId;

    @ApiModelProperty(value = "用药时间（中药独有）")
    private String medicationTime;

    /**
     * Stored and returned by reference, so later changes to the caller's list show up in this
     * object and in its hashCode. A null list and an empty list are different states: equals
     * treats them as unequal, and hashCode contributes 43 for null but the list's own hash for an
     * empty list.
     */
    @ApiModelProperty(value = "药品列表")
    private List<SavePrescriptionDrugsDto> drugList;

    @ApiModelProperty(value = "单剂用量ID（中药独有）")
    private Integer singleDoseUsageId;

    @ApiModelProperty(value = "每日次数")
    private Integer dailyFrequency;

    @ApiModelProperty(value = "合理用药调用类型 （1预审 2提交）")
    @NotNull(message = "调用类型不能为空")
    private String tag;

    @ApiModelProperty(value = "处方分类（1正常处方 2自备处方）")
    private Integer prescriptionClassifyType;

    /**
     * Compared as an exact String in equals, so case and whitespace differences make two requests
     * unequal.
     */
    @ApiModelProperty(value = "1线下 2线上")
    private String source;

    /**
     * Independent of source: nothing here copies one into the other or checks that they agree.
     */
    @ApiModelProperty(value = "操作来源 ：1线下 2线上")
    private String operatorSource;

    @ApiModelProperty(value = "医嘱id")
    private String mainId;

    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * diagCode, diagName and warehouse carry no documentation annotation. They are still ordinary
     * fields included in equals, hashCode and toString.
     */
    private String diagCode;

    private String diagName;

    @Schema(description = "结算方式编码 // 1：门诊统筹、2：慢病统筹、3：医保自费、4：现金自费//")
    private Integer settleTypeCode;
    @Schema(description = "结算方式名称")
    private String settleTypeName;

    private String warehouse;

    /**
     * Every getter returns its field directly. equals, hashCode and toString read values through
     * these getters rather than the fields, so a subclass that overrides a getter changes what
     * those methods see.
     */
    public Integer getOperatorId() {
        return this.operatorId;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public Integer getTenantId() {
        return this.tenantId;
    }

    public String getOutpatientNo() {
        return this.outpatientNo;
    }

    public String getPrescriptionNo() {
        return this.prescriptionNo;
    }

    public Integer getPrescriptionType() {
        return this.prescriptionType;
    }

    public Integer getPrescribingDoctorId() {
        return this.prescribingDoctorId;
    }

    public String getPrescribingDoctorName() {
        return this.prescribingDoctorName;
    }

    public Integer getPrescribingDepartmentId() {
        return this.prescribingDepartmentId;
    }

    public String getPrescribingDepartmentName() {
        return this.prescribingDepartmentName;
    }

    public Integer getPharmacy() {
        return this.pharmacy;
    }

    public Integer getIsDecoction() {
        return this.isDecoction;
    }

    public Integer getDailyDosage() {
        return this.dailyDosage;
    }

    public String getSingleDoseUsage() {
        return this.singleDoseUsage;
    }

    public Integer getUsageId() {
        return this.usageId;
    }

    public String getUsageName() {
        return this.usageName;
    }

    public String getDosage() {
        return this.dosage;
    }

    public String getAdditionalNotes() {
        return this.additionalNotes;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object's state and its hash.
     */
    public List<String> getMedicationTaboo() {
        return this.medicationTaboo;
    }

    public List<String> getMedicationTabooCode() {
        return this.medicationTabooCode;
    }

    public Integer getMedicationTimeId() {
        return this.medicationTimeId;
    }

    public String getMedicationTime() {
        return this.medicationTime;
    }

    /**
     * Returns the live drug list. Mutating it while this object is held in a hash-based collection
     * changes its hashCode and can make the entry unreachable.
     */
    public List<SavePrescriptionDrugsDto> getDrugList() {
        return this.drugList;
    }

    public Integer getSingleDoseUsageId() {
        return this.singleDoseUsageId;
    }

    public Integer getDailyFrequency() {
        return this.dailyFrequency;
    }

    public String getTag() {
        return this.tag;
    }

    public Integer getPrescriptionClassifyType() {
        return this.prescriptionClassifyType;
    }

    public String getSource() {
        return this.source;
    }

    public String getOperatorSource() {
        return this.operatorSource;
    }

    public String getMainId() {
        return this.mainId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDiagCode() {
        return this.diagCode;
    }

    public String getDiagName() {
        return this.diagName;
    }

    public Integer getSettleTypeCode() {
        return this.settleTypeCode;
    }

    public String getSettleTypeName() {
        return this.settleTypeName;
    }

    public String getWarehouse() {
        return this.warehouse;
    }

    public void setOperatorId(final Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setOutpatientNo(final String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    public void setPrescriptionNo(final String prescriptionNo) {
        this.prescriptionNo = prescriptionNo;
    }

    public void setPrescriptionType(final Integer prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public void setPrescribingDoctorId(final Integer prescribingDoctorId) {
        this.prescribingDoctorId = prescribingDoctorId;
    }

    public void setPrescribingDoctorName(final String prescribingDoctorName) {
        this.prescribingDoctorName = prescribingDoctorName;
    }

    public void setPrescribingDepartmentId(final Integer prescribingDepartmentId) {
        this.prescribingDepartmentId = prescribingDepartmentId;
    }

    public void setPrescribingDepartmentName(final String prescribingDepartmentName) {
        this.prescribingDepartmentName = prescribingDepartmentName;
    }

    public void setPharmacy(final Integer pharmacy) {
        this.pharmacy = pharmacy;
    }

    public void setIsDecoction(final Integer isDecoction) {
        this.isDecoction = isDecoction;
    }

    public void setDailyDosage(final Integer dailyDosage) {
        this.dailyDosage = dailyDosage;
    }

    public void setSingleDoseUsage(final String singleDoseUsage) {
        this.singleDoseUsage = singleDoseUsage;
    }

    public void setUsageId(final Integer usageId) {
        this.usageId = usageId;
    }

    public void setUsageName(final String usageName) {
        this.usageName = usageName;
    }

    public void setDosage(final String dosage) {
        this.dosage = dosage;
    }

    public void setAdditionalNotes(final String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so caller and DTO share one list from
     * this point on.
     */
    public void setMedicationTaboo(final List<String> medicationTaboo) {
        this.medicationTaboo = medicationTaboo;
    }

    public void setMedicationTabooCode(final List<String> medicationTabooCode) {
        this.medicationTabooCode = medicationTabooCode;
    }

    public void setMedicationTimeId(final Integer medicationTimeId) {
        this.medicationTimeId = medicationTimeId;
    }

    public void setMedicationTime(final String medicationTime) {
        this.medicationTime = medicationTime;
    }

    /**
     * Shares the given list with the caller. Replacing it with null makes equals and hashCode
     * treat it as the null case, not as an empty list.
     */
    public void setDrugList(final List<SavePrescriptionDrugsDto> drugList) {
        this.drugList = drugList;
    }

    public void setSingleDoseUsageId(final Integer singleDoseUsageId) {
        this.singleDoseUsageId = singleDoseUsageId;
    }

    public void setDailyFrequency(final Integer dailyFrequency) {
        this.dailyFrequency = dailyFrequency;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void setPrescriptionClassifyType(final Integer prescriptionClassifyType) {
        this.prescriptionClassifyType = prescriptionClassifyType;
    }

    public void setSource(final String source) {
        this.source = source;
    }

    public void setOperatorSource(final String operatorSource) {
        this.operatorSource = operatorSource;
    }

    public void setMainId(final String mainId) {
        this.mainId = mainId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setDiagCode(final String diagCode) {
        this.diagCode = diagCode;
    }

    public void setDiagName(final String diagName) {
        this.diagName = diagName;
    }

    public void setSettleTypeCode(final Integer settleTypeCode) {
        this.settleTypeCode = settleTypeCode;
    }

    public void setSettleTypeName(final String settleTypeName) {
        this.settleTypeName = settleTypeName;
    }

    public void setWarehouse(final String warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Compares every field, in a fixed order: the 14 Integer fields first, then the 22 String and
     * List fields. It returns false at the first mismatch, so the cheap boxed-number comparisons
     * end most unequal cases before any string or list is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference means equal without reading any field; this also covers comparing an
        // object with itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here with no separate null
        // check.
        if (!(o instanceof SavePrescriptionDto)) return false;
        final SavePrescriptionDto other = (SavePrescriptionDto) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual then
        // refuses a plain SavePrescriptionDto, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) return false;
        final Object this$operatorId = this.getOperatorId();
        final Object other$operatorId = other.getOperatorId();
        // Null-safe field test used for every field: two nulls match, and one null against a value
        // fails. For example, operatorId null vs null passes, null vs 7 fails, and 7 vs 7 passes
        // through Integer.equals.
        if (this$operatorId == null ? other$operatorId != null : !this$operatorId.equals(other$operatorId))
            return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$prescriptionType = this.getPrescriptionType();
        final Object other$prescriptionType = other.getPrescriptionType();
        if (this$prescriptionType == null ? other$prescriptionType != null : !this$prescriptionType.equals(other$prescriptionType))
            return false;
        final Object this$prescribingDoctorId = this.getPrescribingDoctorId();
        final Object other$prescribingDoctorId = other.getPrescribingDoctorId();
        if (this$prescribingDoctorId == null ? other$prescribingDoctorId != null : !this$prescribingDoctorId.equals(other$prescribingDoctorId))
            return false;
        final Object this$prescribingDepartmentId = this.getPrescribingDepartmentId();
        final Object other$prescribingDepartmentId = other.getPrescribingDepartmentId();
        if (this$prescribingDepartmentId == null ? other$prescribingDepartmentId != null : !this$prescribingDepartmentId.equals(other$prescribingDepartmentId))
            return false;
        final Object this$pharmacy = this.getPharmacy();
        final Object other$pharmacy = other.getPharmacy();
        if (this$pharmacy == null ? other$pharmacy != null : !this$pharmacy.equals(other$pharmacy)) return false;
        final Object this$isDecoction = this.getIsDecoction();
        final Object other$isDecoction = other.getIsDecoction();
        if (this$isDecoction == null ? other$isDecoction != null : !this$isDecoction.equals(other$isDecoction))
            return false;
        final Object this$dailyDosage = this.getDailyDosage();
        final Object other$dailyDosage = other.getDailyDosage();
        if (this$dailyDosage == null ? other$dailyDosage != null : !this$dailyDosage.equals(other$dailyDosage))
            return false;
        final Object this$usageId = this.getUsageId();
        final Object other$usageId = other.getUsageId();
        if (this$usageId == null ? other$usageId != null : !this$usageId.equals(other$usageId)) return false;
        final Object this$medicationTimeId = this.getMedicationTimeId();
        final Object other$medicationTimeId = other.getMedicationTimeId();
        if (this$medicationTimeId == null ? other$medicationTimeId != null : !this$medicationTimeId.equals(other$medicationTimeId))
            return false;
        final Object this$singleDoseUsageId = this.getSingleDoseUsageId();
        final Object other$singleDoseUsageId = other.getSingleDoseUsageId();
        if (this$singleDoseUsageId == null ? other$singleDoseUsageId != null : !this$singleDoseUsageId.equals(other$singleDoseUsageId))
            return false;
        final Object this$dailyFrequency = this.getDailyFrequency();
        final Object other$dailyFrequency = other.getDailyFrequency();
        if (this$dailyFrequency == null ? other$dailyFrequency != null : !this$dailyFrequency.equals(other$dailyFrequency))
            return false;
        final Object this$prescriptionClassifyType = this.getPrescriptionClassifyType();
        final Object other$prescriptionClassifyType = other.getPrescriptionClassifyType();
        if (this$prescriptionClassifyType == null ? other$prescriptionClassifyType != null : !this$prescriptionClassifyType.equals(other$prescriptionClassifyType))
            return false;
        final Object this$settleTypeCode = this.getSettleTypeCode();
        final Object other$settleTypeCode = other.getSettleTypeCode();
        if (this$settleTypeCode == null ? other$settleTypeCode != null : !this$settleTypeCode.equals(other$settleTypeCode))
            return false;
        // From here on the String and List fields are compared with their own equals, so string
        // comparison is case-sensitive and exact.
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$outpatientNo = this.getOutpatientNo();
        final Object other$outpatientNo = other.getOutpatientNo();
        if (this$outpatientNo == null ? other$outpatientNo != null : !this$outpatientNo.equals(other$outpatientNo))
            return false;
        final Object this$prescriptionNo = this.getPrescriptionNo();
        final Object other$prescriptionNo = other.getPrescriptionNo();
        if (this$prescriptionNo == null ? other$prescriptionNo != null : !this$prescriptionNo.equals(other$prescriptionNo))
            return false;
        final Object this$prescribingDoctorName = this.getPrescribingDoctorName();
        final Object other$prescribingDoctorName = other.getPrescribingDoctorName();
        if (this$prescribingDoctorName == null ? other$prescribingDoctorName != null : !this$prescribingDoctorName.equals(other$prescribingDoctorName))
            return false;
        final Object this$prescribingDepartmentName = this.getPrescribingDepartmentName();
        final Object other$prescribingDepartmentName = other.getPrescribingDepartmentName();
        if (this$prescribingDepartmentName == null ? other$prescribingDepartmentName != null : !this$prescribingDepartmentName.equals(other$prescribingDepartmentName))
            return false;
        final Object this$singleDoseUsage = this.getSingleDoseUsage();
        final Object other$singleDoseUsage = other.getSingleDoseUsage();
        if (this$singleDoseUsage == null ? other$singleDoseUsage != null : !this$singleDoseUsage.equals(other$singleDoseUsage))
            return false;
        final Object this$usageName = this.getUsageName();
        final Object other$usageName = other.getUsageName();
        if (this$usageName == null ? other$usageName != null : !this$usageName.equals(other$usageName)) return false;
        final Object this$dosage = this.getDosage();
        final Object other$dosage = other.getDosage();
        if (this$dosage == null ? other$dosage != null : !this$dosage.equals(other$dosage)) return false;
        final Object this$additionalNotes = this.getAdditionalNotes();
        final Object other$additionalNotes = other.getAdditionalNotes();
        if (this$additionalNotes == null ? other$additionalNotes != null : !this$additionalNotes.equals(other$additionalNotes))
            return false;
        // List.equals compares size and then elements pairwise in order, so the same taboos in a
        // different order make two requests unequal.
        final Object this$medicationTaboo = this.getMedicationTaboo();
        final Object other$medicationTaboo = other.getMedicationTaboo();
        if (this$medicationTaboo == null ? other$medicationTaboo != null : !this$medicationTaboo.equals(other$medicationTaboo))
            return false;
        final Object this$medicationTabooCode = this.getMedicationTabooCode();
        final Object other$medicationTabooCode = other.getMedicationTabooCode();
        if (this$medicationTabooCode == null ? other$medicationTabooCode != null : !this$medicationTabooCode.equals(other$medicationTabooCode))
            return false;
        final Object this$medicationTime = this.getMedicationTime();
        final Object other$medicationTime = other.getMedicationTime();
        if (this$medicationTime == null ? other$medicationTime != null : !this$medicationTime.equals(other$medicationTime))
            return false;
        // Equality of the drug list rests on SavePrescriptionDrugsDto.equals for each element,
        // compared position by position.
        final Object this$drugList = this.getDrugList();
        final Object other$drugList = other.getDrugList();
        if (this$drugList == null ? other$drugList != null : !this$drugList.equals(other$drugList)) return false;
        final Object this$tag = this.getTag();
        final Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$operatorSource = this.getOperatorSource();
        final Object other$operatorSource = other.getOperatorSource();
        if (this$operatorSource == null ? other$operatorSource != null : !this$operatorSource.equals(other$operatorSource))
            return false;
        final Object this$mainId = this.getMainId();
        final Object other$mainId = other.getMainId();
        if (this$mainId == null ? other$mainId != null : !this$mainId.equals(other$mainId)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$diagCode = this.getDiagCode();
        final Object other$diagCode = other.getDiagCode();
        if (this$diagCode == null ? other$diagCode != null : !this$diagCode.equals(other$diagCode)) return false;
        final Object this$diagName = this.getDiagName();
        final Object other$diagName = other.getDiagName();
        if (this$diagName == null ? other$diagName != null : !this$diagName.equals(other$diagName)) return false;
        final Object this$settleTypeName = this.getSettleTypeName();
        final Object other$settleTypeName = other.getSettleTypeName();
        if (this$settleTypeName == null ? other$settleTypeName != null : !this$settleTypeName.equals(other$settleTypeName))
            return false;
        final Object this$warehouse = this.getWarehouse();
        final Object other$warehouse = other.getWarehouse();
        if (this$warehouse == null ? other$warehouse != null : !this$warehouse.equals(other$warehouse))
            return false;
        // Reached only after all 36 fields have matched.
        return true;
    }

    /**
     * Returns true for any SavePrescriptionDto, including subclasses. A subclass that adds fields
     * can override this to return false for instances that are not of its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SavePrescriptionDto;
    }

    /**
     * Hashes the same 36 fields, in the same order, that equals compares, so equal objects always
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. With every field null, the first two steps give 1*59+43=102, then
        // 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $operatorId = this.getOperatorId();
        // Integer.hashCode is the value itself, so operatorId=5 makes this first step 1*59+5=64.
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $prescriptionType = this.getPrescriptionType();
        result = result * PRIME + ($prescriptionType == null ? 43 : $prescriptionType.hashCode());
        final Object $prescribingDoctorId = this.getPrescribingDoctorId();
        result = result * PRIME + ($prescribingDoctorId == null ? 43 : $prescribingDoctorId.hashCode());
        final Object $prescribingDepartmentId = this.getPrescribingDepartmentId();
        result = result * PRIME + ($prescribingDepartmentId == null ? 43 : $prescribingDepartmentId.hashCode());
        final Object $pharmacy = this.getPharmacy();
        result = result * PRIME + ($pharmacy == null ? 43 : $pharmacy.hashCode());
        final Object $isDecoction = this.getIsDecoction();
        result = result * PRIME + ($isDecoction == null ? 43 : $isDecoction.hashCode());
        final Object $dailyDosage = this.getDailyDosage();
        result = result * PRIME + ($dailyDosage == null ? 43 : $dailyDosage.hashCode());
        final Object $usageId = this.getUsageId();
        result = result * PRIME + ($usageId == null ? 43 : $usageId.hashCode());
        final Object $medicationTimeId = this.getMedicationTimeId();
        result = result * PRIME + ($medicationTimeId == null ? 43 : $medicationTimeId.hashCode());
        final Object $singleDoseUsageId = this.getSingleDoseUsageId();
        result = result * PRIME + ($singleDoseUsageId == null ? 43 : $singleDoseUsageId.hashCode());
        final Object $dailyFrequency = this.getDailyFrequency();
        result = result * PRIME + ($dailyFrequency == null ? 43 : $dailyFrequency.hashCode());
        final Object $prescriptionClassifyType = this.getPrescriptionClassifyType();
        result = result * PRIME + ($prescriptionClassifyType == null ? 43 : $prescriptionClassifyType.hashCode());
        final Object $settleTypeCode = this.getSettleTypeCode();
        result = result * PRIME + ($settleTypeCode == null ? 43 : $settleTypeCode.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $outpatientNo = this.getOutpatientNo();
        result = result * PRIME + ($outpatientNo == null ? 43 : $outpatientNo.hashCode());
        final Object $prescriptionNo = this.getPrescriptionNo();
        result = result * PRIME + ($prescriptionNo == null ? 43 : $prescriptionNo.hashCode());
        final Object $prescribingDoctorName = this.getPrescribingDoctorName();
        result = result * PRIME + ($prescribingDoctorName == null ? 43 : $prescribingDoctorName.hashCode());
        final Object $prescribingDepartmentName = this.getPrescribingDepartmentName();
        result = result * PRIME + ($prescribingDepartmentName == null ? 43 : $prescribingDepartmentName.hashCode());
        final Object $singleDoseUsage = this.getSingleDoseUsage();
        result = result * PRIME + ($singleDoseUsage == null ? 43 : $singleDoseUsage.hashCode());
        final Object $usageName = this.getUsageName();
        result = result * PRIME + ($usageName == null ? 43 : $usageName.hashCode());
        final Object $dosage = this.getDosage();
        result = result * PRIME + ($dosage == null ? 43 : $dosage.hashCode());
        final Object $additionalNotes = this.getAdditionalNotes();
        result = result * PRIME + ($additionalNotes == null ? 43 : $additionalNotes.hashCode());
        final Object $medicationTaboo = this.getMedicationTaboo();
        result = result * PRIME + ($medicationTaboo == null ? 43 : $medicationTaboo.hashCode());
        final Object $medicationTabooCode = this.getMedicationTabooCode();
        result = result * PRIME + ($medicationTabooCode == null ? 43 : $medicationTabooCode.hashCode());
        final Object $medicationTime = this.getMedicationTime();
        result = result * PRIME + ($medicationTime == null ? 43 : $medicationTime.hashCode());
        final Object $drugList = this.getDrugList();
        // List.hashCode folds each element's hashCode in order, so the result depends on both the
        // order and the contents of the drug list.
        result = result * PRIME + ($drugList == null ? 43 : $drugList.hashCode());
        final Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $operatorSource = this.getOperatorSource();
        result = result * PRIME + ($operatorSource == null ? 43 : $operatorSource.hashCode());
        final Object $mainId = this.getMainId();
        result = result * PRIME + ($mainId == null ? 43 : $mainId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $diagCode = this.getDiagCode();
        result = result * PRIME + ($diagCode == null ? 43 : $diagCode.hashCode());
        final Object $diagName = this.getDiagName();
        result = result * PRIME + ($diagName == null ? 43 : $diagName.hashCode());
        final Object $settleTypeName = this.getSettleTypeName();
        result = result * PRIME + ($settleTypeName == null ? 43 : $settleTypeName.hashCode());
        final Object $warehouse = this.getWarehouse();
        result = result * PRIME + ($warehouse == null ? 43 : $warehouse.hashCode());
        // Repeated multiplication overflows int and wraps silently, as Java defines. The result
        // can therefore be any int, including a negative one.
        return result;
    }

    /**
     * Lists all 36 fields in declaration order. Null values print as "null", and the lists print
     * through their elements' toString.
     */
    @Override
    public String toString() {
        // The output includes operator, doctor, outpatient and diagnosis values, so every place
        // this string is logged receives that data in full.
        return "SavePrescriptionDto(operatorId=" + this.getOperatorId() + ", operatorName=" + this.getOperatorName() + ", tenantId=" + this.getTenantId() + ", outpatientNo=" + this.getOutpatientNo() + ", prescriptionNo=" + this.getPrescriptionNo() + ", prescriptionType=" + this.getPrescriptionType() + ", prescribingDoctorId=" + this.getPrescribingDoctorId() + ", prescribingDoctorName=" + this.getPrescribingDoctorName() + ", prescribingDepartmentId=" + this.getPrescribingDepartmentId() + ", prescribingDepartmentName=" + this.getPrescribingDepartmentName() + ", pharmacy=" + this.getPharmacy() + ", isDecoction=" + this.getIsDecoction() + ", dailyDosage=" + this.getDailyDosage() + ", singleDoseUsage=" + this.getSingleDoseUsage() + ", usageId=" + this.getUsageId() + ", usageName=" + this.getUsageName() + ", dosage=" + this.getDosage() + ", additionalNotes=" + this.getAdditionalNotes() + ", medicationTaboo=" + this.getMedicationTaboo() + ", medicationTabooCode=" + this.getMedicationTabooCode() + ", medicationTimeId=" + this.getMedicationTimeId() + ", medicationTime=" + this.getMedicationTime() + ", drugList=" + this.getDrugList() + ", singleDoseUsageId=" + this.getSingleDoseUsageId() + ", dailyFrequency=" + this.getDailyFrequency() + ", tag=" + this.getTag() + ", prescriptionClassifyType=" + this.getPrescriptionClassifyType() + ", source=" + this.getSource() + ", operatorSource=" + this.getOperatorSource() + ", mainId=" + this.getMainId() + ", remark=" + this.getRemark() + ", diagCode=" + this.getDiagCode() + ", diagName=" + this.getDiagName() + ", settleTypeCode=" + this.getSettleTypeCode() + ", settleTypeName=" + this.getSettleTypeName() + ", warehouse=" + this.getWarehouse() + ")";
    }
}
