/*
 * Serializable product record whose getters, setters, equals, hashCode and toString are generated
 * by Lombok's @Data.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class Product implements Serializable {
    private String id;
    private String productBasicInfoId;
    private String warehouseId;
    private String name;
    /**
     * Price and stock travel as strings, so any numeric parsing happens wherever they are read.
     */
    private String lowestPrice;
    private String saveMethod;
    private String factoryName;
    private String qualityGuaranteePeriod;
    private String brandId;
    private String brandName;
    private String categoryId;
    private String categoryName;
    private String areaId;
    private String areaName;
    private String sale;
    private String remark;
    private String description;
    private String productPreviewImageURL;
    private String productDetailImageURLs;
    private String productDescriptionImageURLs;
    private String productVideoURL;
    //是否可见
    private boolean isVisibleExtentsion;
    //规格
    private ArrayList<ProductInfo> productSpecificationList;
    /**
     * Lombok drops the "is" prefix of primitive boolean fields, giving isShowSpecification() and
     * setShowSpecification().
     */
    private boolean isShowSpecification;


    private boolean similar;
    private String inspectionReportImageURLs;
    //是否app展示
    private String isAppDisplay;

    private String promotionZone;

    private String totalStock;
    /**
     * Unlike the boolean flags, this int and the String isAppDisplay keep their prefix, as
     * getIsCollect().
     */
    private int isCollect;
}
