/*
 * A single URL field with Lombok-generated accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A credit entrance link. */
@Data
public class EntranceBean {
    private String url;
}
