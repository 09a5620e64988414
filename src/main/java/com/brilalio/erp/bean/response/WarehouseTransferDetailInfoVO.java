/*
 * Serializable view of one line of a warehouse transfer, combining product, specification, brand,
 * warehouse and provider names with cost and amounts; Lombok @Data supplies the accessors.
 */
package com.brilalio.erp.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseTransferDetailInfoVO implements Serializable {

    /**
     * The ids here are Integer wrappers and may be null, while cost, num and quantity are
     * primitives defaulting to 0.0.
     */
    private Integer id;

    private String transferNo;

    private Integer transferId;
    /**
     * 商品Id
     */
    private Integer productId;
    /**
     * 商品名称
     */
    private String productName;

    private Integer specificationId;

    private String specificationName;

    private String brandName;

    private String supplyWarehouseName;

    private String receiveWarehouseName;

    private double cost;

    private double num;

    private double quantity;

    private String unit;

    private String warehouseLocationMaster;

    private String providerName;

    private String providerShortName;
}
