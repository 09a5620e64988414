/*
 * One stock-in record of a specification: quantity, prices, status, who did it, the supplier and
 * the time, all as strings; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A stock-in record of one specification. */
@Data
public class InStockSpeicificationBean {
    private String specificationName;
    private String num;
    private String price;
    private String cost;
    private String purchasePrice;
    private String status;
    private String createUserName;
    private String supplierName;
    private String warehousingTime;
}
