/*
 * A LitePal-persisted entity that links a product, its basic-info record, a shop, a warehouse and
 * a name. Because it subclasses LitePalSupport, its fields map to table columns and saving or
 * querying go through LitePal. Setters return this so values can be set in one chained expression.
 */
package com.brilalio.erp.litepal.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CityProduct extends LitePalSupport implements Serializable {

    /**
     * LitePal uses a field named id as the row identifier.
     */
    private Integer id;

    private Integer productId;

    private Integer productBasicInfoId;

    private Integer shopId;

    private String name;

    /**
     * The warehouse id is a String here, while CityProductSpecification holds it as an Integer, so
     * matching the two needs a conversion.
     */
    private String warehouseId;

    /**
     * Each setter returns this so calls can be chained.
     */
    public CityProduct setId(Integer id) {
        this.id = id;
        return this;
    }

    public CityProduct setName(String name) {
        this.name = name;
        return this;
    }

    public CityProduct setProductBasicInfoId(Integer productBasicInfoId) {
        this.productBasicInfoId = productBasicInfoId;
        return this;
    }

    public CityProduct setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public CityProduct setShopId(Integer shopId) {
        this.shopId = shopId;
        return this;
    }

    public CityProduct setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getProductBasicInfoId() {
        return productBasicInfoId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getName() {
        return name;
    }

    public String getWarehouseId() {
        return warehouseId;
    }
}
