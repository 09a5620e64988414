/*
 * A key and value pair, both strings, with Lombok-generated accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A configuration key and its value. */
@Data
public class ConfigBean {
    private String key;
    private String value;
}
