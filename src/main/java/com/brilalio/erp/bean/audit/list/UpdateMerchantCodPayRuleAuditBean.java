package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改用户信息 bean
 */
@Data
public class UpdateMerchantCodPayRuleAuditBean implements Serializable {
    /**
     * 申请时间时间戳
     */
    private long createTime;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户手机号码
     */
    private String telephone;

    /**
     * 总欠款金额上限
     */
    private double totalAmountOwedMax;

    /**
     * 单次欠款期限上限
     */
    private double periodOfArrearsMax;

    /**
     * 欠款期限上限日
     */
    private double periodOfArrearsMaxDays;

    /**
     * 商家收货地址
     */
    private String merchantDeliveryAddress;

    /**
     * 近1月累计消费
     */
    private String recentMonthConsumTotal;

    /**
     * 注册时间
     */
    private String registerTime;

    /**
     * 商家门店名称
     */
    private String shopName;
}
