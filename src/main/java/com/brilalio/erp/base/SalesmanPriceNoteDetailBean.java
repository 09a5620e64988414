/*
 * Serializable holder for an order's price-note detail: header fields plus per-product
 * price-change rows, with accessors, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.brilalio.erp.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SalesmanPriceNoteDetailBean implements Serializable {
    private String orderNo;
    private String orderTime;
    private String salesmanName;
    private String orderRemark;
    private String assignNo;
    private String telephone;
    private String merchantName;
    private String consigneeAddress;
    private String remark;
    private String orderStatus;
    /**
     * Stored as given, not derived here from priceChangeList.
     */
    private double sumGrossProfit;
    private List<PriceChangeListBean> priceChangeList;


    @Data
    public static class PriceChangeListBean implements Serializable {
        private String productName;
        private String specificationName;
        private double specificationUnitPrice;
        private double specificationUnitOriginalPrice;
        private double purchasedNum;
        /**
         * A String, unlike the double price fields, so arithmetic needs parsing first.
         */
        private String cost;
        private double quantity;
        private String providerName;
    }

}
