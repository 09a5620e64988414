/*
 * Carries the filter and paging parameters for a product list query as a serializable Lombok bean
 * with generated accessors. Because two constructors are declared, Lombok's @Data adds no
 * no-argument constructor, so callers build instances through one of these and set the remaining
 * fields with setters. The later filters are those not taken by either constructor, such as stock,
 * buffer and provider type.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品列表参数
 */
@Data
public class ProductListQueryBean implements Serializable {

    /**
     * 规格状态
     */
    private String available;

    /**
     * 搜索关键字
     */
    private String searchString;

    /**
     * 商品分类id
     */
    private String productCategoryId;

    /**
     * 页码
     */
    private int page;

    /**
     * 每页条数
     */
    private int limit;

    /**
     * 是否APP显示
     */
    private String isAppDisplay;

    /**
     * 商品分类id
     */
    private String categoryId;

    private String searchProductList;

    private String searchType;

    /**
     * 规格类型
     */
    private String specificationType;

    private Integer bufferProductList;

    /**
     * 是否在售
     */
    private String isInStock;

    //供应商类型
    private Integer providerType;

    /**
     * Sets the nine shared filters plus paging. specificationType, bufferProductList, isInStock
     * and providerType stay null until set.
     */
    public ProductListQueryBean(String available, String searchString, String productCategoryId, int page, int limit, String isAppDisplay, String categoryId, String searchProductList, String searchType) {
        this.available = available;
        this.searchString = searchString;
        this.productCategoryId = productCategoryId;
        this.page = page;
        this.limit = limit;
        this.isAppDisplay = isAppDisplay;
        this.categoryId = categoryId;
        this.searchProductList = searchProductList;
        this.searchType = searchType;
    }

    /**
     * Same as the nine-argument form, and also sets specificationType.
     */
    public ProductListQueryBean(String available, String searchString, String productCategoryId, int page, int limit, String isAppDisplay, String categoryId, String searchProductList, String searchType, String specificationType) {
        this.available = available;
        this.searchString = searchString;
        this.productCategoryId = productCategoryId;
        this.page = page;
        this.limit = limit;
        this.isAppDisplay = isAppDisplay;
        this.categoryId = categoryId;
        this.searchProductList = searchProductList;
        this.searchType = searchType;
        this.specificationType = specificationType;
    }
}
