/*
 * Android product model that carries one product and its specification list between components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order, so any field added or moved must change both.
 * The public CREATOR is what the platform uses to call that constructor and to make typed arrays.
 * The rest is plain getters, setters and a toString for logging.
 */
package com.brilalio.erp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductBean implements Parcelable {
    private String productId; // String(32) 商品id
    private String productName; // String 商品名称
    private Integer sortNo; // Integer 排序号
    private String categoryId; // String 商品分类id
    private String productPreviewImageURL; // String 缩略图地址
    private String productDetailImageURLs; // String 大图地址
    private String categoryName;
    private String inspectionReportImageURLs;
    private String productDescriptionImageURLs;
    private String isSplit;
    private String isAppDisplay;
    private String description;
    private String shopId; /*商家编码*/
    /**
     * Starts as null on a bean built with the no-arg constructor, but the Parcel constructor
     * always assigns a new list, so a bean rebuilt from a Parcel never holds null here.
     */
    private ArrayList<SpecificationBean> specifications = null;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getInspectionReportImageURLs() {
        return inspectionReportImageURLs;
    }

    public void setInspectionReportImageURLs(String inspectionReportImageURLs) {
        this.inspectionReportImageURLs = inspectionReportImageURLs;
    }

    public String getProductDescriptionImageURLs() {
        return productDescriptionImageURLs;
    }

    public void setProductDescriptionImageURLs(String productDescriptionImageURLs) {
        this.productDescriptionImageURLs = productDescriptionImageURLs;
    }

    public String getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(String isSplit) {
        this.isSplit = isSplit;
    }

    public String getIsAppDisplay() {
        return isAppDisplay;
    }

    public void setIsAppDisplay(String isAppDisplay) {
        this.isAppDisplay = isAppDisplay;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public ArrayList<SpecificationBean> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(ArrayList<SpecificationBean> specifications) {
        this.specifications = specifications;
    }

    @Override
    public String toString() {
        // Appends the specifications list through its own toString, so the output grows with the
        // number of specifications.
        return "ProductBean{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", sortNo=" + sortNo +
                ", categoryId='" + categoryId + '\'' +
                ", productPreviewImageURL='" + productPreviewImageURL + '\'' +
                ", productDetailImageURLs='" + productDetailImageURLs + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", inspectionReportImageURLs='" + inspectionReportImageURLs + '\'' +
                ", productDescriptionImageURLs='" + productDescriptionImageURLs + '\'' +
                ", isSplit='" + isSplit + '\'' +
                ", isAppDisplay='" + isAppDisplay + '\'' +
                ", description='" + description + '\'' +
                ", shopId='" + shopId + '\'' +
                ", specifications=" + specifications +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor that needs special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. The Parcel constructor must read the same
        // fields in the same sequence, or every later field shifts into the wrong slot.
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        // sortNo is a boxed Integer that may be null, so writeValue is used: it writes a type tag
        // with the value, letting a null come back as null instead of failing the way writeInt
        // would.
        dest.writeValue(this.sortNo);
        dest.writeString(this.categoryId);
        dest.writeString(this.productPreviewImageURL);
        dest.writeString(this.productDetailImageURLs);
        dest.writeString(this.categoryName);
        dest.writeString(this.inspectionReportImageURLs);
        dest.writeString(this.productDescriptionImageURLs);
        dest.writeString(this.isSplit);
        dest.writeString(this.isAppDisplay);
        dest.writeString(this.description);
        dest.writeString(this.shopId);
        // writeList writes the size and then each element with its type, which is what readList
        // relies on when it rebuilds the elements below.
        dest.writeList(this.specifications);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default, so this no-arg constructor is
     * needed to create beans normally and fill them with the setters.
     */
    public ProductBean() {
    }

    protected ProductBean(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        // readValue returns an Object, so the cast restores the Integer. A null written at 213
        // reads back as null.
        this.sortNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.categoryId = in.readString();
        this.productPreviewImageURL = in.readString();
        this.productDetailImageURLs = in.readString();
        this.categoryName = in.readString();
        this.inspectionReportImageURLs = in.readString();
        this.productDescriptionImageURLs = in.readString();
        this.isSplit = in.readString();
        this.isAppDisplay = in.readString();
        this.description = in.readString();
        this.shopId = in.readString();
        // readList fills an existing list rather than returning one, so a fresh list has to be
        // created first.
        this.specifications = new ArrayList<SpecificationBean>();
        // The SpecificationBean class loader is passed so readList can resolve the element classes
        // when the list is unmarshalled.
        in.readList(this.specifications, SpecificationBean.class.getClassLoader());
    }

    /**
     * The platform looks up this field by the name CREATOR, and it must be public static final, to
     * turn Parcel data back into ProductBean instances.
     */
    public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, which the platform
            // fills when it unparcels ProductBean arrays.
            return new ProductBean[size];
        }
    };
}
