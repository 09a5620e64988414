/*
 * Serializable set of category filter fields, each held as a String, with Lombok-generated
 * getters, setters, equals and toString.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品分类查询bean
 */
@Data
public class GoodsClassQueryBean implements Serializable {
    /**
     * 商品分类id
     */
    private String firstCategoryIds;
    /**
     * 商品一级分类id
     */
    private String rootCategoryId;
    /**
     * 是否app显示
     */
    private String isAppDisplay;
    /**
     * Held as a String like the other flags, so any text or null is accepted.
     */
    private String available;
    /**
     * 是否pifa显示
     */
    private String isPifaDisplay;
    /**
     * 是否KA显示
     */
    private String isKaDisplay;
    /**
     * 商家id
     */
    private String shopId;
}
