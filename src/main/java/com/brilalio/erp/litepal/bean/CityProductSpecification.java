/*
 * A LitePal-persisted entity holding one specification of a product in a given warehouse and shop.
 * It stores its quantity, unit, two location fields and a provider. Because it subclasses
 * LitePalSupport, its fields map to table columns and saves or queries go through LitePal. Fluent
 * setters return this, so a record can be filled in one chained expression. Most ids are nullable
 * wrapper types, but quantity and providerId are primitives, so an unset value reads as zero
 * instead of null.
 */
package com.brilalio.erp.litepal.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CityProductSpecification extends LitePalSupport implements Serializable {

    /**
     * LitePal uses a field named id as the row identifier.
     */
    private Integer id;

    /**
     * This id is a Long, while the other ids in this class are Integer.
     */
    private Long productBasicSpecificationId;
    //商品id
    private Integer productId;

    private Integer specificationId;

    /**
     * This is an Integer, but CityProduct and WarehouseProductSpecificationRecord store the
     * warehouse id as a String.
     */
    private Integer warehouseId;
    //仓库名称
    private String warehouseName;
    //规格名称
    private String specificationName;

    private String unit;
    //库存
    private double quantity;
    /**
     * This shop id is nullable, so a record created without one has null here, not zero.
     */
    private Integer shopId;

    /**
     * The location is kept in two separate string fields, and neither is checked against the
     * other.
     */
    private String warehouseLocationMaster;

    private String warehouseLocationSlave;

    /**
     * Being a primitive int, this reads as 0 when never set, which cannot be told apart from a
     * real id of 0. WarehouseProductSpecificationRecord stores the provider id as a String.
     */
    private int providerId;

    private String providerName;

    /**
     * Each setter returns this so calls can be chained.
     */
    public CityProductSpecification setId(Integer id) {
        this.id = id;
        return this;
    }

    public CityProductSpecification setProductBasicSpecificationId(Long productBasicSpecificationId) {
        this.productBasicSpecificationId = productBasicSpecificationId;
        return this;
    }

    public CityProductSpecification setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public CityProductSpecification setProviderId(int providerId) {
        this.providerId = providerId;
        return this;
    }

    public CityProductSpecification setProviderName(String providerName) {
        this.providerName = providerName;
        return this;
    }

    /**
     * Quantity is a primitive double, so fractional stock is allowed and an unset record reports
     * 0.0.
     */
    public CityProductSpecification setQuantity(double quantity) {
        this.quantity = quantity;
        return this;
    }

    public CityProductSpecification setShopId(Integer shopId) {
        this.shopId = shopId;
        return this;
    }

    public CityProductSpecification setSpecificationId(Integer specificationId) {
        this.specificationId = specificationId;
        return this;
    }

    public CityProductSpecification setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
        return this;
    }

    public CityProductSpecification setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public CityProductSpecification setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public CityProductSpecification setWarehouseLocationMaster(String warehouseLocationMaster) {
        this.warehouseLocationMaster = warehouseLocationMaster;
        return this;
    }

    public CityProductSpecification setWarehouseLocationSlave(String warehouseLocationSlave) {
        this.warehouseLocationSlave = warehouseLocationSlave;
        return this;
    }

    public CityProductSpecification setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public Integer getId() {
        return id;
    }

    public Integer getSpecificationId() {
        return specificationId;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getUnit() {
        return unit;
    }

    public Long getProductBasicSpecificationId() {
        return productBasicSpecificationId;
    }

    /**
     * This returns 0.0 for a record whose quantity was never set.
     */
    public double getQuantity() {
        return quantity;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getWarehouseLocationMaster() {
        return warehouseLocationMaster;
    }

    public String getWarehouseLocationSlave() {
        return warehouseLocationSlave;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }
}
