/*
 * Per-warehouse totals: the summed quantity and cost plus two specification counts, all held as
 * strings; it implements Serializable with only String fields.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** Stock totals of one warehouse. */
@Data
public class ScoktBean implements Serializable {
    private String warehouseId;
    private String warehouseName;
    private String sumQuantity;
    private String sumCost;
    private String specificationNum;
    private String quantityGeOneSpecificationNum;
}
