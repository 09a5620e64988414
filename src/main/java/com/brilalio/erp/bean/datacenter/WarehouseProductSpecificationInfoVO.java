/*
 * Carries one product specification's stock quantity in a warehouse, together with the names and
 * ids of the warehouse, the product, its basic product, the specification and the basic
 * specification.
 */
package com.brilalio.erp.bean.datacenter;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; Integer ids and the quantity
 * stay null until set.
 */
@Data
public class WarehouseProductSpecificationInfoVO {
    /**
     * 商品名
     */
    private String productName;

    /**
     * 商品id
     */
    private Integer productId;

    /**
     * 仓库名
     */
    private String warehouseName;

    /**
     * 仓库id
     */
    private Integer warehouseId;

    /**
     * 规格名
     */
    private String specificationName;

    /**
     * 单位
     */
    private String unit;

    /**
     * 商品的规格id
     */
    private Integer productSpecificationId;


    /**
     * 商品的基础规格id
     */
    private Integer productBasicSpecificationId;


    /**
     * 基础商品id
     */

    private Integer productBasicInfoId;

    /**
     * 商品库存
     */
    private BigDecimal quantity;



}
