/*
 * One adjustment request: an int warehouseId plus string ids, the type and subType codes, and the
 * num, quantity, buffer, cost and price values as strings; no value is checked here.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A stock adjustment of one specification in a warehouse. */
@Data
public class UpdateStockParamsBean {
    private int warehouseId;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    private String productSpecificationId;
    private String type;
    private String subType;
    private String num;
    private String quantity;
    private String bufferQuantity;
    private String cost;
    private String price;
    private String comment;
}
