/*
 * Carries one stock-in record, mostly as strings, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString; Serializable lets it be written out whole.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class InStockDataBean implements Serializable {

    private String id;
    private String purchaserId;
    private String productName;
    private String specificationName;
    private String num;
    private String supplierId;
    private String supplierName;
    private String cost;
    private String comment;
    private String purchasePrice;
    private String warehouseId;
    private String status;
    private String purchasePaymentMethod;
    private String price;
    private String shippingPrice;
    private String createDateTime;
    private String unit;
    private String weight;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    private String warehousingTime;
    private String cityProductId;
    private String cityProductSpecificationId;
    /**
     * Each new instance starts with "in_stock_up" until a setter overwrites it.
     */
    private String subType = "in_stock_up";
    private String thisCost;
    /**
     * A primitive double unlike the other amounts, so it reads 0.0 rather than null when never
     * set.
     */
    private double thisShippingPrice;
    private String providerName;
}
