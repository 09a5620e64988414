/*
 * Serializable data holder for one row of a product stock warning in a shop or city. It carries
 * stock, sales, cost, price and last-purchase figures, plus the requested sort order. Nearly every
 * value is kept as an unparsed String, so callers must convert figures before any arithmetic. Only
 * addCartNum is a BigDecimal, and it starts at zero rather than null. Lombok generates all
 * accessors, so state is read and written only through them.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class WarningProductBean implements Serializable {
    /**
     * 采购周期内平均周期销量
     */
    private String averageCyclicalSales;
    /**
     * 城市id
     */
    private String cityId;
    /**
     * 城市名
     */
    private String cityName;
    /**
     * 商品去向
     */
    private String direction;
    /**
     * Kept as a String like the flags below; nothing in this class reads or checks it.
     */
    private String forUpdate;
    /**
     * 采购车中已有数量
     */
    private String inPurchaseCart;
    /**
     * 基础品id
     */
    private String productBasicInfoId;
    /**
     * 基础品规格id
     */
    private String productBasicSpecificationId;
    /**
     * 商品id
     */
    private String productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 利润率
     */
    private String profit;
    /**
     * 建议采购周期
     */
    private String purchasingCycle;
    /**
     * 现有可用库存
     */
    private String quantity;
    /**
     * 建议采购量
     */
    private String recommendation;
    /**
     * 销量
     */
    private String salesNum;
    /**
     * 门店id
     */
    private String shopId;
    /**
     * 排序方式
     */
    private String sortBy;
    /**
     * 规格id
     */
    private String specificationId;
    /**
     * 规格名称
     */
    private String specificationName;
    /**
     * 预警阀值
     */
    private String thresholdValue;
    /**
     * 加入采购车数量
     */
    private BigDecimal addCartNum = new BigDecimal(0);

    /**
     * 最后一次采购日期
     */
    private String lastPurchaseTime;
    /**
     * 最后一次采购单位
     */
    private String lastPurchaseSupplierName;
    /**
     * 最后一次采购金额
     */
    private String lastPurchaseAmount;
    /**
     * 最后一次采购商品成本
     */
    private String lastPurchaseCost;
    /**
     * Stored as text, like the other quantities, so it must be parsed before it is compared with
     * quantity or recommendation.
     */
    private String supplierShopQuantity;
    /**
     * 售价
     */
    private String price;
    /**
     * 近30日总销量
     */
    private String recentMonthSalesAmount;
    /**
     * 近3日销量
     */
    private String recentThreeSalesAmount;
    /**
     * 近7日销量
     */
    private String recentSevenSalesAmount;
    /**
     * 供货方成本
     */
    private String supplierCost;

    /**
     * 商品成本
     */
    private String cost;
    /**
     * 是否可售
     */
    private String available;
    /**
     * 是否APP端展示
     */
    private String isAppDisplay;

    /**
     * 备货数量
     */
    private String bufferQuantity;
    /**
     * 门店主货位
     */
    private String warehouseLocationMaster;
    /**
     * 门店副货位
     */
    private String warehouseLocationSlave;
    /**
     *商品报损成本
     */
    private String estimateCost;
    /**
     *特价
     */
    private String specialPrice;
    /**
     * 供应商名称
     */
    private String providerName;
}
