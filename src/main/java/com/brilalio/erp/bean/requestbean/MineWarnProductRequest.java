/*
 * Holds filter values for a product query; every field is a String except salesDays, an int that
 * defaults to 0 when not set.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;

import lombok.Data;

@Data
public class MineWarnProductRequest implements Serializable {
    private String available;
    private String purchaseUserIds;
    private String orderTypes;
    private String days;
    private String searchSupplierName;
    private String isAppDisplay;
    private String specificationType;
    private String productKeyword;
    private String providerType;
    private int salesDays;
}
