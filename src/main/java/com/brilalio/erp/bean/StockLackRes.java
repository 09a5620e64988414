/*
 * Wraps a list of StockLackBean records; the setter keeps the given list reference, and toString
 * prints records=null when unset or each bean's own toString otherwise.
 */
package com.brilalio.erp.bean;

import java.util.ArrayList;

public class StockLackRes {
    private ArrayList<StockLackBean> records;

    public ArrayList<StockLackBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<StockLackBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "StockLackRes{" +
                "records=" + records +
                '}';
    }
}
