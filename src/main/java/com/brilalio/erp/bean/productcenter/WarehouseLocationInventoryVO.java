/*
 * Records the quantity of one basic specification held at one warehouse location, together with
 * that location's id and name.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseLocationInventoryVO implements Serializable {

    private Long id;

    private Long basicSpecificationId;

    /**
     * Primitive double, so it reads 0.0 when unset and can hold fractional amounts.
     */
    private double quantity;

    // 仓库货位id
    private Long warehouseLocationNewId;

    // 货位名称
    private String warehouseLocationName;

}
