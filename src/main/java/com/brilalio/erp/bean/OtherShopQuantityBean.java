/*
 * Holds a quantity, cost and shop name, with Lombok-generated accessors and equality.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OtherShopQuantityBean implements Serializable {
    private double quantity;
    private String cost;
    private String shopName;
}
