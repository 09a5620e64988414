/*
 * Every field is a string, including the amounts and the payment time; imageURLs is one string,
 * not a list.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A recharge order to audit. */
@Data
public class RechargeOrderBean {
    private String id;
    private String orderNo;
    private String merchantName;
    private String merchantTelephone;
    private String payablePrice;
    private String giftAmount;
    private String orderSource;
    private String paymentMethod;
    private String paymentTime;
    private String remark;
    private String imageURLs;
}
