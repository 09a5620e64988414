/*
 * A LitePal-persisted entity recording a product specification in a warehouse. It holds the
 * product and specification names, unit, two location fields, a provider, a shop, an update time
 * and a select flag. Because it subclasses LitePalSupport, its fields map to table columns and
 * saving or querying go through LitePal. Fluent setters return this, so a record can be built in
 * one chained expression. Its id types differ from CityProductSpecification: the id and
 * specification id are Long, and the warehouse and provider ids are Strings.
 */
package com.brilalio.erp.litepal.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class WarehouseProductSpecificationRecord extends LitePalSupport implements Serializable {
    /**
     * The row id is a Long here, while CityProduct and CityProductSpecification use Integer.
     */
    private Long id;

    //仓库id
    private String warehouseId;
    //仓库名称
    private String warehouseName;
    //商品id
    private Integer productId;
    //规格id
    private Long specificationId;
    //规格名称
    private String specificationName;
    //商品名称
    private String productName;
    //单位
    private String unit;
    //仓库位置1
    private String warehouseLocationMaster;
    //仓库位置2
    private String warehouseLocationSlave;

    /**
     * The update time is a primitive int, so it defaults to 0 when never set.
     */
    private int updateTime;

    /**
     * The shop id is nullable, unlike updateTime and select, which read as 0 and false when never
     * set.
     */
    private Integer shopId;

    /**
     * The select flag is an ordinary persisted field, so whatever selection state is set on a
     * record is saved with it.
     */
    private boolean select;

    /**
     * The provider id is a String here but an int in CityProductSpecification, so copying between
     * the two needs a conversion.
     */
    private String providerId;

    private String providerName;

    /**
     * Each setter returns this so calls can be chained.
     */
    public WarehouseProductSpecificationRecord setId(Long id) {
        this.id = id;
        return this;
    }

    public WarehouseProductSpecificationRecord setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public WarehouseProductSpecificationRecord setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public WarehouseProductSpecificationRecord setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    public WarehouseProductSpecificationRecord setProviderName(String providerName) {
        this.providerName = providerName;
        return this;
    }

    /**
     * This only changes the field in memory. The stored row changes only when the record is saved
     * through LitePal.
     */
    public WarehouseProductSpecificationRecord setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public WarehouseProductSpecificationRecord setShopId(Integer shopId) {
        this.shopId = shopId;
        return this;
    }

    public WarehouseProductSpecificationRecord setSpecificationId(Long specificationId) {
        this.specificationId = specificationId;
        return this;
    }

    public WarehouseProductSpecificationRecord setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
        return this;
    }

    public WarehouseProductSpecificationRecord setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    /**
     * This takes an int, so any time value passed in must fit into 32 bits.
     */
    public WarehouseProductSpecificationRecord setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public WarehouseProductSpecificationRecord setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public WarehouseProductSpecificationRecord setWarehouseLocationMaster(String warehouseLocationMaster) {
        this.warehouseLocationMaster = warehouseLocationMaster;
        return this;
    }

    public WarehouseProductSpecificationRecord setWarehouseLocationSlave(String warehouseLocationSlave) {
        this.warehouseLocationSlave = warehouseLocationSlave;
        return this;
    }

    public WarehouseProductSpecificationRecord setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public Integer getProductId() {
        return productId;
    }

    public Long getSpecificationId() {
        return specificationId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getProductName() {
        return productName;
    }

    public String getUnit() {
        return unit;
    }

    public String getWarehouseLocationMaster() {
        return warehouseLocationMaster;
    }

    public String getWarehouseLocationSlave() {
        return warehouseLocationSlave;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public Integer getShopId() {
        return shopId;
    }

    /**
     * The boolean getter uses the is prefix instead of get. It returns false for a record whose
     * flag was never set.
     */
    public boolean isSelect() {
        return select;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }
}
