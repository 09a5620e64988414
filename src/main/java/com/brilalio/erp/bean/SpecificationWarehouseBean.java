/*
 * Warehouse name and its quantity as a string; it implements Serializable and has only String
 * fields.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** Stock of a specification in one warehouse. */
@Data
public class SpecificationWarehouseBean implements Serializable {
    private String warehouseName;
    private String quantity;
}
