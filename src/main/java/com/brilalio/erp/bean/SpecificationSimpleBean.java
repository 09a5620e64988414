/*
 * Id and name, both strings, so the id here is not a numeric type.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A specification's id and name. */
@Data
public class SpecificationSimpleBean {
    private String id;
    private String name;
}
