/*
 * A single value field holding the looked-up address; @Data supplies its accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A web address looked up by key. */
@Data
public class WebKeyBean {
    private String value;
}
