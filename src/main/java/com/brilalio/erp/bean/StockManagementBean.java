/*
 * Keys the row by warehouseId and productBasicSpecificationId, and carries the display name,
 * specification, quantity and unit, all as strings; it is Serializable.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** Stock of one specification in a warehouse. */
@Data
public class StockManagementBean implements Serializable {
    private String warehouseId;
    private String productBasicSpecificationId;
    private String productName;
    private String specificationName;
    private String quantity;
    private String unit;
}
