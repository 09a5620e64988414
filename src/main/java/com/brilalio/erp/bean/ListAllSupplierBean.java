/*
 * A supplier's numeric id and name; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A supplier to pick from. */
@Data
public class ListAllSupplierBean {
    private long id;
    private String name;
}
