/*
 * Shared id and name pair that serves for either a category or a merchant type; Lombok @Data
 * generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A category or merchant type to pick for a product. */
@Data
public class ProductCategoryBasicBean {
    private int id;
    private String name;
}
