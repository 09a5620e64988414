/*
 * Pairs a stock time, kept as a string, with the remaining stock as a double; hand-written
 * accessors store and return both unchanged.
 */
package com.brilalio.erp.bean.response;

public class StockRecordInfoResponse {
    private String stockTime;
    private double surplusStock;

    public String getStockTime() {
        return stockTime;
    }

    public void setStockTime(String stockTime) {
        this.stockTime = stockTime;
    }

    public double getSurplusStock() {
        return surplusStock;
    }

    public void setSurplusStock(double surplusStock) {
        this.surplusStock = surplusStock;
    }
}
