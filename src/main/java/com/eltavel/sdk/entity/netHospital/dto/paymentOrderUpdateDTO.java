/*
 * Carries a payment result: order number, transaction number, pay time and status.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class paymentOrderUpdateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    //支付订单号
    private String outTradeNo;

    //支付交易单号
    private String transactionId;

    //支付时间
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date payTime;

    //支付状态
    private Integer deliveryStatus;

}
