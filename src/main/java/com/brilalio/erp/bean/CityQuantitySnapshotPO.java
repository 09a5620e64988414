/*
 * One day's quantity, cost and price figures, all held as strings; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** Daily sales/stock figures of a city specification. */
@Data
public class CityQuantitySnapshotPO {
    private String statDate;
    private String deliveryDate;
    private String quantity;
    private String cost;
    private String price;
}
