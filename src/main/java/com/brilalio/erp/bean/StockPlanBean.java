/*
 * Holds one stock plan between a purchaser shop and a supplier shop, with its order number,
 * creator and audit state, as a serializable data holder. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString, so it has no logic of its own.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StockPlanBean implements Serializable {

    /**
     * 审核未通过原因
     */
    private String auditDescription;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核状态文案
     */
    private String auditStatusText;

    /**
     * 审核人
     */
    private String auditorId;

    /**
     * 审核人
     */
    private String auditorName;

    /**
     * 订单备注
     */
    private String comment;
    /**
     * Times are kept as plain strings, so no format is checked or parsed here.
     */
    private String createTime;
    private String auditTime;

    /**
     * 创建人
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;
    private String id;

    /**
     * 采购商店铺ID
     */
    private String purchaserShopId;

    /**
     * 采购商店铺名称
     */
    private String purchaserShopName;

    /**
     * 供应商店铺ID
     */
    private String supplierShopId;

    /**
     * 供应商店铺名称
     */
    private String supplierShopName;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 拉卡拉授权状态
     */
    private String lklCreditPayStatus;

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * 是否审核未通过
     */
    private int deleteFlag;
}
