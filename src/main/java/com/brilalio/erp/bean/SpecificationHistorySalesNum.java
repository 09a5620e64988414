/*
 * Holds one sales-quantity record for a product specification as plain strings. It links a product
 * and its specification to a city-level product and specification, a city and a delivery date.
 * Each getter and setter reads or stores its value unchanged, with no validation, so any field
 * left unset stays null.
 */
package com.brilalio.erp.bean;

public class SpecificationHistorySalesNum {
    private String id;
    private String productId;
    private String productSpecificationId;
    private String cityProductId;
    private String cityProductSpecificationId;
    /**
     * Quantity is kept as text, so callers must parse it before adding or comparing; here "12" and
     * "12.0" are different values.
     */
    private String quantity;
    private String cityId;
    /**
     * The date text is stored as given, and no format is enforced.
     */
    private String deliveryDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductSpecificationId() {
        return productSpecificationId;
    }

    public void setProductSpecificationId(String productSpecificationId) {
        this.productSpecificationId = productSpecificationId;
    }

    public String getCityProductId() {
        return cityProductId;
    }

    public void setCityProductId(String cityProductId) {
        this.cityProductId = cityProductId;
    }

    public String getCityProductSpecificationId() {
        return cityProductSpecificationId;
    }

    public void setCityProductSpecificationId(String cityProductSpecificationId) {
        this.cityProductSpecificationId = cityProductSpecificationId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
}
