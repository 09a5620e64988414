/*
 * Int id and lineName of a delivery line, with @Data accessors.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** A delivery line with orders to ship; id 0 stands for unassigned. */
@Data
public class WarehouseOutCodeBean {
    private int id;
    private String lineName;
}
