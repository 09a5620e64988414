/*
 * Serializable holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseBean implements Serializable {
    private String id;
    private String name;
    private String area;
    private String address;
    private int shopId;
    private String warehouseLocationMaster;
    private String warehouseLocationSlave;

    /**
     * Kept explicitly because declaring the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public WarehouseBean() {

    }

    public WarehouseBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
