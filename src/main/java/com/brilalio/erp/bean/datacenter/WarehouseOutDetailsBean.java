/*
 * One product of a line, described by name, specification, unit and image, with int counts of how
 * many were scanned and how many were bought.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** A product of a line's orders, with the counts scanned and bought. */
@Data
public class WarehouseOutDetailsBean {
    private String productName;
    private String specificationName;
    private String unit;
    private String productPreviewImageURL;
    private int scanNum;
    private int purchasedNum;
}
