package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

/**
 * 在库数据明细
 */
@Data
public class InStockDataVO implements Serializable{

    /**
     * 入库时间
     */
    private long warehousingTime;

    /**
     * 采购单价
     */
    private double purchasePrice;

    /**
     * 配送单价
     */
    private double shippingPrice;

    /**
     * 配送金额单价
     */
    private String shippingUnitPrice;

    /**
     * 数量
     */
    private double num;

    /**
     * 重量
     */
    private double weight;
}
