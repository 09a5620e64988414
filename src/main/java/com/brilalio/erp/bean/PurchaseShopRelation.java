/*
 * Pairs a purchaser shop with a supplier shop, keeping both ids and names as Strings alongside the
 * relation's own String id. Its accessors only store and return values.
 */
package com.brilalio.erp.bean;

public class PurchaseShopRelation {

    private  String id;
    private String purchaserShopId;
    private String purchaserShopName;
    private String supplierShopId;
    private String supplierShopName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPurchaserShopId() {
        return purchaserShopId;
    }

    public void setPurchaserShopId(String purchaserShopId) {
        this.purchaserShopId = purchaserShopId;
    }

    public String getPurchaserShopName() {
        return purchaserShopName;
    }

    public void setPurchaserShopName(String purchaserShopName) {
        this.purchaserShopName = purchaserShopName;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public void setSupplierShopId(String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public String getSupplierShopName() {
        return supplierShopName;
    }

    public void setSupplierShopName(String supplierShopName) {
        this.supplierShopName = supplierShopName;
    }


    /**
     * Builds a one-line text form of all five fields, each wrapped in single quotes, so a null
     * field prints as 'null' and cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "PurchaseShopRelation{" +
                "id='" + id + '\'' +
                ", purchaserShopId='" + purchaserShopId + '\'' +
                ", purchaserShopName='" + purchaserShopName + '\'' +
                ", supplierShopId='" + supplierShopId + '\'' +
                ", supplierShopName='" + supplierShopName + '\'' +
                '}';
    }
}
