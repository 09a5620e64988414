/*
 * Holds price and purchase data for a product specification. Every value, prices and counts
 * included, is kept as a String, so callers parse them.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @DESC 含有的价格信息
 */
@Data
public class TradePriceBean implements Serializable {
    private String id;
    private String wholesalePrice;
    private String price;
    private String productId;
    private String specificationName;
    private String splitBasicSpecificationId;
    private String specificationRelationNum;
    private String minimumPurchase;

}
