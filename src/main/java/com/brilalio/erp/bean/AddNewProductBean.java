/*
 * Holds the input for creating a new product as a serializable bean with eight text properties.
 * Each property is read and written only through its own getter and setter, with no checks or
 * conversion.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

/**
 * Every field is a String, so values arrive and leave as text and parsing is left to the code that
 * uses the bean.
 */
public class AddNewProductBean implements Serializable {
    /**
     * Flag kept as text, so any String, including null, is accepted as is.
     */
    private String isWeigh;
    private String categoryId;
    private String categoryFatherId;
    private String productName;
    private String productSpecificationName;
    /**
     * Quantity is stored as a String rather than a number, so callers must parse it and deal with
     * null or malformed text.
     */
    private String amount;
    /**
     * The first and second classification ids are set separately, and nothing here checks that
     * they are consistent.
     */
    private String productClassificationId;
    private String secondProductClassificationId;

    public String getIsWeigh() {
        return isWeigh;
    }

    public void setIsWeigh(String isWeigh) {
        this.isWeigh = isWeigh;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryFatherId() {
        return categoryFatherId;
    }

    public void setCategoryFatherId(String categoryFatherId) {
        this.categoryFatherId = categoryFatherId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpecificationName() {
        return productSpecificationName;
    }

    public void setProductSpecificationName(String productSpecificationName) {
        this.productSpecificationName = productSpecificationName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProductClassificationId() {
        return productClassificationId;
    }

    public void setProductClassificationId(String productClassificationId) {
        this.productClassificationId = productClassificationId;
    }

    public String getSecondProductClassificationId() {
        return secondProductClassificationId;
    }

    public void setSecondProductClassificationId(String secondProductClassificationId) {
        this.secondProductClassificationId = secondProductClassificationId;
    }
}
