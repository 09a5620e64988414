/*
 * Holds filter values for querying warehouse transfer records, all as strings, and Lombok @Data
 * generates the accessors.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseTransferRequest implements Serializable {

    // 接收方仓id
    private String receiveWarehouseIdStr;
    // 供应方仓库id
    private String supplyWarehouseIdStr;
    // 调出记录状态
    private String statusArray;

    /**
     * The submit-time bounds are kept as raw strings and are never parsed here.
     */
    private String submitTimeStart;

    private String submitTimeEnd;

}
