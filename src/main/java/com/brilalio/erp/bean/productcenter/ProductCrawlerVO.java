/*
 * Pairs a platform with a price as a serializable value.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductCrawlerVO implements Serializable {

    private String platform;

    /**
     * Primitive double, so an unset price reads 0.0, not null.
     */
    private double price;
}
