/*
 * One row of the price-change audit list; the prices, status and time are strings, while cost
 * alone is a double, so comparing cost with a price first needs the string parsed.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A sales price change to audit; status "0" is pending. */
@Data
public class WholesalePriceRecordBean {
    private String id;
    private String status;
    private String shopName;
    private String productName;
    private String specificationId;
    private String specificationName;
    private String oldWholesalePrice;
    private String newWholesalePrice;
    private String currentPrice;
    private double cost;
    private String operatorName;
    private String operationTime;
}
