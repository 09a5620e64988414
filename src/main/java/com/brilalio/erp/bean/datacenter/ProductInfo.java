/*
 * Serializable data holder for one product grade offer: its prices, stock figures, display flags
 * and per-user state such as collection, subscription and cart quantity. Lombok's @Data generates
 * the accessors, equals, hashCode and toString for the fields. Most prices and quantities are kept
 * as strings, while some counts, flags and the wholesale price use primitives. The purchase limit
 * is also exposed through a second accessor pair that returns "0" when it is empty.
 */
package com.brilalio.erp.bean.datacenter;

import com.brilalio.erp.utils.BaseUtil;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * Lombok also generates getPurchaseNumLimit, so the limit can be read either raw or through the
 * defaulting getter below.
 */
@Data
public class ProductInfo implements Serializable {
    /**
     * 此产品的唯一性标识
     */
    private String id;/**
     * 产品id
     */
    private String productId;
    /**
     * 产品名称
     */
    private String productName;



    /**
     * 等级名称
     */
    private String name;
    /**
     * 等级库存数量
     */
    private String quantity;
    /**
     * 出售价
     */
    private String price;
    /**
     * 主城区成本
     */
    private String cost;
    /**
     * 历史进价
     */
    private String lastStockPrice;
    /**
     * 重量
     */
    private String weight;
    /**
     * 单位
     */
    private String unit;
    /**
     * 排序号
     */
    private String sortNo;
    /**
     * 今日库存量（即发布量，提供量）
     */
    private String available;
    /**
     * 原价
     */
    private String oriPrice;
    /**
     * 等级外键
     */
    private String level;
    /**
     * 是否停产，true:停产 false:在产
     */
    private boolean hasGone;
    /**
     * 等级商品是否显示
     */
    private String isAppDisplay;
    /**
     * 等级库存
     */
    private String bufferQuantity;

    /**
     * 促销专区列表
     */
    private ArrayList<String> promotionZoneList;
    /**
     * 单斤价格
     */
    private String pricePerJin;

    /**
     * 从属城市各分库库存总和
     */
    private String slaveCityQuantity;

    /**
     * 周转货物量
     */
    private String transshipmentGoodsNum;

    /**
     * 别名单位名称与价格
     */
    private String subUnitPriceDescription;

    /**
     * 别名单位名称与特价
     */
    private String subUnitSpecialPriceDescription;

    /**
     * 预计回货时间
     */
    private String estimateReturnTime;

    /**
     * 商品被订阅次数
     */
    private int isSubscribe;

/**
 * 价格规格
 */
    private String specificationName;

    /**
     * 是否收藏过商品,true,收藏过，false，没有收藏
     */
    private boolean isCollection;
    /**
     * 特价
     */
    private String specialPrice;

    /**
     * 购物车款数量
     */
    private int shoppingCartQuantity;

    /**
     * 最大特价产品购买量
     * 为空时按0返回
     */
    private String purchaseNumLimit;

    /**
     * 最低采购量(起购量)
     */
    private int minPurchasingQuantity;

    /**
     * 是否缺货
     */
    private int isOutOfStock;

    /**
     * 是否是相似商品
     */
    private boolean similar;

    /**
     * 是否预订过商品
     */
    private boolean hasSubscribe;

    /**
     * 缺货原因
     */
    private String stockOutReasonName;

    /**
     * 批发价
     */
    private double wholesalePrice;

    /**
     * 批发价格最小采购量
     */
    private int wholesalePriceMinimumPurchase;

    /**
     * Returns "0" when BaseUtil.isEmpty reports purchaseNumLimit empty, and otherwise the stored
     * string unchanged; for example, a stored "5" is returned as "5".
     */
    public String getMaxSpecialPriceProductPurchaseNum() {
        if (BaseUtil.isEmpty(purchaseNumLimit)) return "0";
        return purchaseNumLimit;
    }

    /**
     * Writes straight into purchaseNumLimit with no defaulting, so an empty value reads back as
     * "0" here but unchanged through the Lombok getter.
     */
    public void setMaxSpecialPriceProductPurchaseNum(String maxSpecialPriceProductPurchaseNum) {
        this.purchaseNumLimit = maxSpecialPriceProductPurchaseNum;
    }
}
