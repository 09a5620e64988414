/*
 * A numeric id and a unit name; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A unit to pick for a product specification. */
@Data
public class ForSelectBean {
    private int id;
    private String unitName;
}
