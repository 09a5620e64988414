/*
 * Names a task and links it to a shop by a Long id and a warehouse by an Integer id, along with
 * the creator and creation time; since every field is boxed or a string, any of them can be null.
 */
package com.brilalio.erp.bean.checkstock;

import java.io.Serializable;

import lombok.Data;

/** A stock-check task of a shop's warehouse. */
@Data
public class StockCheckTaskPO implements Serializable {
    private Long id;
    private String taskName;
    private Long shopId;
    private Integer warehouseId;
    private String warehouseName;
    private Long userId;
    private String userName;
    private String createTime;
}
