/*
 * Carries one special price with purchase limits and two effective-time fields, one long and one
 * String; Lombok @Data adds accessors.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpecialPriceBean implements Serializable {
    private String id;
    private String specialPrice;
    private String purchaseNumLimit;
    private double minimumPurchase;
    private long effectiveTimeL;
    private String effectiveTime;
}
