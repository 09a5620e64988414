/*
 * Holds one line of product and supplier data, filled mostly through its single constructor and
 * read or completed through Lombok's generated accessors.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CreateStockPlanBean implements Serializable {
    private String productId;
    private String productSpecificationId;
    private String productName;
    private String productSpecificationName;
    /**
     * Held as text while price is a double, so a caller doing arithmetic on amount must parse it
     * first.
     */
    private String amount;
    private String shopPurchaseCartId;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    private String supplierShopName;
    private String supplierShopId;
    private double price;
    private double giveawayNum;

    public CreateStockPlanBean(String productId, String productSpecificationId, String productName,
            String productSpecificationName, String amount, String shopPurchaseCartId, String productBasicInfoId,
            String productBasicSpecificationId, double price) {
        this.productId = productId;
        this.productSpecificationId = productSpecificationId;
        this.productName = productName;
        this.productSpecificationName = productSpecificationName;
        this.amount = amount;
        this.shopPurchaseCartId = shopPurchaseCartId;
        this.productBasicInfoId = productBasicInfoId;
        this.productBasicSpecificationId = productBasicSpecificationId;
        this.price = price;
    }
}
