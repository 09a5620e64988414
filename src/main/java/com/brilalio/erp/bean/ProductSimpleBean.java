/*
 * Small serializable record of a product name, id and basic-info id, with Lombok accessors.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ProductSimpleBean implements Serializable {
    private String name;
    private String id;
    private String productBasicInfoId;
}
