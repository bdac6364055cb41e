/*
 * Carries a payment request that joins operator and sign-in details with the personal cash share,
 * its payment method, optional payment code, order number and the amount actually received.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class HsPayDto {
    @ApiModelProperty("所属租户ID")
    private Integer tenantId;
    @ApiModelProperty("经办人类别 1-经办人；2-自助终端；3-移动终端")
    public String opter_type;
    @ApiModelProperty("经办人按地方要求传入经办人/终端编号")
    public String opter;
    @ApiModelProperty("经办人姓名 按地方要求传入经办人姓名/终端名称")
    public String opter_name;
    @ApiModelProperty("交易签到流水号")
    public String sign_no;
    @ApiModelProperty("个人现金支出")
    private BigDecimal psnCashPay;
    @ApiModelProperty("现金支出方式 PaymentMethodEnum")
    private Integer paymentMethod;
    @ApiModelProperty("用户付款码, 非必传")
    private String authCode;
    @ApiModelProperty("支付订单号")
    private String payOrderNo;
    @ApiModelProperty("个人结算方式")
    private String psnSetlway;
    @ApiModelProperty("个人账户使用标志")
    private String acctUsedFlag;
    @ApiModelProperty("操作来源 ：1线下 2线上,3线上异地医保支付")
    private String operatorSource;
    @ApiModelProperty("自助机 微信||支付宝 交易单号")
    private String paymentTransactionNo;
    @ApiModelProperty("实际收款金额")
    private BigDecimal actualPayment;

    /**
     * Kept as a plain String with no format annotation, so its layout rests with the caller.
     */
    private String paymentTime;
}
