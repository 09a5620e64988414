/*
 * One stock-in entry; the date, count and price all stay strings, so any parsing or formatting
 * falls to the reader.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A stock-in record of a product. */
@Data
public class ProductStockHistoryBean {
    private String createDateTime;
    private String num;
    private String purchasePrice;
    private String supplierName;
}
