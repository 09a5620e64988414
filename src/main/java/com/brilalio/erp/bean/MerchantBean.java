/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these three fields.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A shop that can be picked. */
@Data
public class MerchantBean {
    private long id;
    private String name;
    private long provinceId;
}
