/*
 * Carries stock totals for one specification together with its per-warehouse rows. Lombok's @Data
 * adds the setters, equals, hashCode and toString, and skips the getters already written by hand.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SpecificationWarehouseListBean implements Serializable {

    private double unOutStockQuantity;
    private double realQuantity;
    private double transferNumber;
    private List<SpecificationWarehouseBean> warehouseProductSpecificationQuantity;


    public double getUnOutStockQuantity() {
        return unOutStockQuantity;
    }

    public double getRealQuantity() {
        return realQuantity;
    }

    public double getTransferNumber() {
        return transferNumber;
    }

    public List<SpecificationWarehouseBean> getWarehouseProductSpecificationQuantity() {
        return warehouseProductSpecificationQuantity;
    }


    /**
     * Alias of {@link #getWarehouseProductSpecificationQuantity()}.
     */
    public List<SpecificationWarehouseBean> getSpecificationWarehouseBeanList() {
        // Returns the same list reference as the other getter, so a change made through either one
        // is seen by both; it is null until a list is set.
        return warehouseProductSpecificationQuantity;
    }


}
