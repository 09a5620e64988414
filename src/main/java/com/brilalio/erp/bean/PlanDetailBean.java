/*
 * Carries one purchase plan detail row as a serializable value object. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, and many quantities and prices are kept as
 * strings.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PlanDetailBean implements Serializable {

    private String amount;
    private String auditStatus;
    private String comment;
    private String id;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    private String productId;
    private String productName;
    private String productSpecificationId;
    private String productSpecificationName;
    private String purchasePlanNoteId;
    private String quantity;
    /**
     * Unlike the string quantity fields, this double reads 0.0 rather than null when never set.
     */
    private double purchaserSpecificationQuantity;//购买规格数量
    private String supplierSpecificationQuantity;
    private String createReason;//创建原因
    private String initAmount;
    private String transferNumber;//转档数量
    private String purchaserSpecificationAvailable;//购买规格可用套数
    private String supplierSpecificationAvailable;//采购规格可用套数
    /**
     * Because the boolean is named with an is prefix, Lombok generates isSelected() and
     * setSelected() rather than getIsSelected().
     */
    private boolean isSelected;//标识符，标记当前条目是否已选
    private String price;//采购单价
    private String supplierName;
    private String supplierId;
    private String supplierShopId;
    private String sevenDaySales;
    private String specificationUnit;
    private double lastPurchasePrice;
    private double weighTon;
    private double extraSupplierSpecificationQuantity;
    private String extraSupplierSpecificationAvailable;
    private String purchaseInTransitNo;
    private double giveawayNum;//赠品数量
    private double inTransitNum;//运输量
    private String statusStr;
    /**
     * Like the other double fields, this defaults to 0.0, so it cannot tell a missing value from a
     * real zero.
     */
    private double supplierSkuReserveQuantity;//规格预定量
    private boolean reserveQuantityMarkHighLight;
}
