/*
 * Carries a product's basic details (brand, category, merchant type, area, name, images and
 * description) as a serializable value; Lombok's @Data supplies getters, setters, equals, hashCode
 * and toString.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductBasicInfoVO implements Serializable {

    private String id;

    private String brandName;

    private String brandPreviewImageURL;

    private Integer categoryFatherId;

    private String categoryName;

    private String categoryPreviewImageURL;

    private Integer merchantTypeId;

    private String merchantTypePreviewImageURL;

    private String areaName;

    private String name;

    private String productPreviewImageURL;

    /**
     * Kept as one String rather than a list, so any set of detail image URLs must fit in this
     * single value.
     */
    private String productDetailImageURLs;

    private String description;

}
