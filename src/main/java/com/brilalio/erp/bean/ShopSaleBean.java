/*
 * Long id and name of a shop, with Lombok @Data accessors and equality.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A shop to pick for sales statistics. */
@Data
public class ShopSaleBean {
    private long id;
    private String name;
}
