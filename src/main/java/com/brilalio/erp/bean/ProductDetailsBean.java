/*
 * Serializable holder for one product's details; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString, and the class itself does no checking or conversion.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** The basic information of a product; isDisplay "0" means hidden. */
@Data
public class ProductDetailsBean implements Serializable {
    private int id;
    private String name;
    private String brandName;
    private String areaName;
    private String factoryName;
    private int categoryId;
    private String categoryName;
    private String productMerchantTypeName;
    /**
     * The merchant-type ids are stored apart from the single display name above, and nothing here
     * keeps the two in step.
     */
    private List<Integer> productMerchantTypeIds;
    private String productPreviewImageURL;
    private String isDisplay;
    private String saveMethod;
    private String qualityGuaranteePeriod;
    private String description;
    private String remark;
    private String searchKey;
    private String length;
    private String width;
    private String height;
}
