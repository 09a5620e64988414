/*
 * Groups a category's id, name and preview image with its list of ProductSortHeadBean entries as a
 * serializable value with Lombok accessors.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品标头
 **/
@Data
public class ProductHeadBean implements Serializable{

    private int id;

    private String name;

    private String previewImageURL;

    private List<ProductSortHeadBean> spuVOList;

    /**
     * Returns the same field as the generated getId, so id can also be read as a category id.
     */
    public int getCategoryId() {

        return id;
    }

    public String getCategoryName() {

        return name;
    }

    /**
     * Hands back the same list object that getSpuVOList returns.
     */
    public List<ProductSortHeadBean> getProductList() {

        return spuVOList;
    }
}
