/*
 * Wraps one list of AfterSaleBean records; the getter returns and the setter keeps the same list
 * reference, and toString embeds the list's own text.
 */
package com.brilalio.erp.bean;

import java.util.ArrayList;

public class MyAfterRes {
    private ArrayList<AfterSaleBean> records;

    public ArrayList<AfterSaleBean> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<AfterSaleBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "MyCustomRes{" +
                "records=" + records +
                '}';
    }
}
