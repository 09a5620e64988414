/*
 * Plain int id and name of a brand, with accessors and equality generated by Lombok @Data.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A brand to pick for a product. */
@Data
public class ProductBasicBean {
    private int id;
    private String name;
}
