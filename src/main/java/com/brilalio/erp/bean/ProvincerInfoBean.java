/*
 * Holds an id, name and provinceId; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProvincerInfoBean implements Serializable {
    private String id;
    private String name;
    private String provinceId;
}
