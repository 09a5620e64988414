/*
 * Holds only the quantity, as a BigDecimal so that fractional stock stays exact.
 */
package com.brilalio.erp.bean.checkstock;

import java.math.BigDecimal;

import lombok.Data;

/** The stock snapshot of a specification in a warehouse. */
@Data
public class WarehouseProductSpecificationPO {
    private BigDecimal quantity;
}
