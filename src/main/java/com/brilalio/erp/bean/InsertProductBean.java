/*
 * Collects the inputs for creating one product: dimensions, descriptive text, image URL fields,
 * category, area and brand ids, and merchant type ids. Each field is set and read only through its
 * own getter and setter pair, with no checks or conversion, so whatever a caller sets is returned
 * unchanged.
 */
package com.brilalio.erp.bean;

import java.util.List;

public class InsertProductBean {

    /**
     * 长
     */
    private String length;
    /**
     * 高
     */
    private String height;
    /**
     * 宽
     */
    private String width;

    private String name;
    private String searchKey;
    private String productPreviewImageURL;
    /**
     * Several image fields named in the plural are single Strings, while descriptionImageURLs
     * below is a List; the bean does not split or join between the two forms.
     */
    private String productDetailImageURLs;
    private String inspectionReportImageURLs;
    private String description;
    private String productDescriptionImageURLs;
    /**
     * Held as a String rather than a boolean, so any text, including null, passes through as set.
     */
    private String isSplit;
    /**
     * The four ids are primitive ints, so an unset id reads 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    private int categoryId;
    private int categoryFatherId;
    private int areaId;
    private int brandId;
    private String productNo;
    private String factoryName;
    private String saveMethod;
    private String qualityGuaranteePeriod;
    private String remark;
    /**
     * Both lists start as null and stay null until their setter is called.
     */
    private List<String> descriptionImageURLs;
    private List<Integer> productMerchantTypeIds;

    /**
     * Dimensions are kept as text, so no unit or numeric range is enforced here; the getters
     * return exactly what was set.
     */
    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSaveMethod() {
        return saveMethod;
    }

    public void setSaveMethod(String saveMethod) {
        this.saveMethod = saveMethod;
    }

    public String getQualityGuaranteePeriod() {
        return qualityGuaranteePeriod;
    }

    public void setQualityGuaranteePeriod(String qualityGuaranteePeriod) {
        this.qualityGuaranteePeriod = qualityGuaranteePeriod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBrandId() {
        return brandId;
    }

    /**
     * Takes an int, so a caller passing a null Integer fails with a NullPointerException at
     * unboxing before this runs.
     */
    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCategoryFatherId() {
        return categoryFatherId;
    }

    public void setCategoryFatherId(int categoryFatherId) {
        this.categoryFatherId = categoryFatherId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getProductPreviewImageURL() {
        return productPreviewImageURL;
    }

    public void setProductPreviewImageURL(String productPreviewImageURL) {
        this.productPreviewImageURL = productPreviewImageURL;
    }

    public String getProductDetailImageURLs() {
        return productDetailImageURLs;
    }

    public void setProductDetailImageURLs(String productDetailImageURLs) {
        this.productDetailImageURLs = productDetailImageURLs;
    }

    public String getInspectionReportImageURLs() {
        return inspectionReportImageURLs;
    }

    public void setInspectionReportImageURLs(String inspectionReportImageURLs) {
        this.inspectionReportImageURLs = inspectionReportImageURLs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductDescriptionImageURLs() {
        return productDescriptionImageURLs;
    }

    public void setProductDescriptionImageURLs(String productDescriptionImageURLs) {
        this.productDescriptionImageURLs = productDescriptionImageURLs;
    }

    /**
     * Returns the list reference held by the bean, so adding to or clearing the returned list
     * changes this bean's contents too.
     */
    public List<Integer> getProductMerchantTypeIds() {
        return productMerchantTypeIds;
    }

    /**
     * Stores the given list without copying it; later edits the caller makes to that list are seen
     * through getProductMerchantTypeIds.
     */
    public void setProductMerchantTypeIds(List<Integer> productMerchantTypeIds) {
        this.productMerchantTypeIds = productMerchantTypeIds;
    }

    public List<String> getDescriptionImageURLs() {
        return descriptionImageURLs;
    }

    /**
     * Same sharing as the merchant type ids: the list passed in is kept as is, and null is
     * accepted.
     */
    public void setDescriptionImageURLs(List<String> descriptionImageURLs) {
        this.descriptionImageURLs = descriptionImageURLs;
    }
}
