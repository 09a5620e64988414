/*
 * Plain id and name pair for a production area; Lombok @Data supplies the accessors and equality.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A production area to pick for a product. */
@Data
public class ProductAreaBasicBean {
    private int id;
    private String name;
}
