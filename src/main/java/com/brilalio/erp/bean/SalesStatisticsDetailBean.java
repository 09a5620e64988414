/*
 * Pairs each figure with a total counterpart (quantity and totalQuantity, amount and totalAmount,
 * profit and totalProfit), first for the whole shop and then per sales type in
 * slaveSalesDetailList.
 */
package com.brilalio.erp.bean;

import java.util.List;

import lombok.Data;

/** Daily sales statistics of a shop, with one row per sales type. */
@Data
public class SalesStatisticsDetailBean {
    private String quantity;
    private String totalQuantity;
    private String amount;
    private String totalAmount;
    private String profit;
    private String totalProfit;
    private List<SlaveSalesDetailListBean> slaveSalesDetailList;

    /** Statistics of one sales type. */
    @Data
    public static class SlaveSalesDetailListBean {
        private String typeName;
        private String quantity;
        private String totalQuantity;
        private String amount;
        private String totalAmount;
        private String profit;
        private String totalProfit;
    }
}
