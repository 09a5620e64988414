/*
 * Carries one shop's cart entry for a product specification: quantity, prices, giveaway count,
 * supplier and quotation data. Lombok @Data generates its getters, setters, equals, hashCode and
 * toString, and Serializable lets the bean be serialized whole.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.response.SupplierQuotationBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ShopCartBean implements Serializable {
    /**
     * amount, thresholdValue and cost are held as text, so any arithmetic on them needs parsing
     * first.
     */
    private String amount;
    private String createTime;
    private String createUserId;
    private String createUserName;
    private String id;
    private String productId;
    private String productName;
    private String productSpecificationId;
    private String productSpecificationName;
    /**
     * A double, so quantity can be fractional; unset primitive fields read as zero or false.
     */
    private double quantity;
    private String shopId;
    private String shopName;
    private String thresholdValue;
    private boolean select;
    private String type;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    /**
     * The only BigDecimal field; as an object it stays null until set.
     */
    private BigDecimal weighTon;
    private String unit;
    private double lastPurchasePrice;
    private double price;
    /**
     * 赠品数量
     */
    private double giveawayNum;
    /**
     * 是否隐藏上次采购价
     */
    private boolean hideLastPurchasePrice;
    /**
     * 最低采购价
     */
    private double minimumPurchasePrice;

    /**
     * 规格单位
     */
    private String specificationUnit;

    private double estimateCost;
    /**
     * 验收供应商id
     */
    private int providerId;
    /**
     * 验收供应商名称
     */
    private String providerName;
    /**
     * 最近采购供应商id
     */
    private int lastPurchaseSupplierId;
    /**
     * 最近采购供应商
     */
    private String lastPurchaseSupplierName;
    /**
     * 成本单价
     */
    private String cost;
    //报价信息
    private List<SupplierQuotationBean> supplierQuotationList;
    //剩余可售天数
    private int remainingSellableDays;
}
