/*
 * Serializable header of a warehouse transfer, with supply and receiving warehouses, submitter,
 * status, remark and total transferred amount, carrying its lines in
 * warehouseTransferDetailInfoVOList.
 */
package com.brilalio.erp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WarehouseTransferVO implements Serializable {

    private Integer id;
    /**
     * 调拨单号
     */
    private String transferNo;

    private Integer supplyWarehouseId;

    private String supplyWarehouseName;

    private Integer receiveWarehouseId;

    private String receiveWarehouseName;

    private int submitterId;

    private String submitter;

    /**
     * A primitive long, so an unset submit time reads as 0.
     */
    private long submitTime;

    private String status;

    private String statusDes;

    private String remark;

    private Integer shopId;

    private double sumTransferNum;

    /**
     * For a boolean field starting with "is", Lombok drops that prefix, giving
     * isVisibleExtentsion() and setVisibleExtentsion(boolean).
     */
    private boolean isVisibleExtentsion;


    private List<WarehouseTransferDetailInfoVO> warehouseTransferDetailInfoVOList;

}
