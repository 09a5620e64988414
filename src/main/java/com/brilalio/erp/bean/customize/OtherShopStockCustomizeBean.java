/*
 * Carries one product specification's stock row: preview image, product and specification names,
 * specification id and quantity, all as strings. The only constructor is the explicit one, so
 * Lombok adds no no-argument constructor.
 */
package com.brilalio.erp.bean.customize;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 其它门店库存信息列表自定义实体类
 */

@Data
public class OtherShopStockCustomizeBean implements Serializable {

    private String productPreviewImageURL;
    private String productName;
    private String specificationName;
    private String supplierShopQuantity;
    private String productBasicSpecificationId;

    /**
     * Parameter order differs from field order: the id comes third, then the image URL, then the
     * quantity.
     */
    public OtherShopStockCustomizeBean(String productName, String specificationName, String productBasicSpecificationId, String productPreviewImageURL, String supplierShopQuantity) {
        this.productName = productName;
        this.specificationName = specificationName;
        this.productBasicSpecificationId = productBasicSpecificationId;
        this.productPreviewImageURL = productPreviewImageURL;
        this.supplierShopQuantity = supplierShopQuantity;
    }
}
