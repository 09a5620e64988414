/*
 * Pairs a specification id and a warehouse id with a main and a secondary shelf location.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

@Data
public class WarehouseSpecificationLocationVO {
    private int specificationId;  // 规格也是间接表示是某个商品
    private int warehouseId;     // 仓库id
    private String warehouseLocationMaster; // 主货架
    private String warehouseLocationSlave;  // 副货架
}
