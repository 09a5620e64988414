/*
 * Pairs a group name with a list of Goods as a plain mutable bean whose list is passed by
 * reference.
 */
package com.brilalio.erp.bean;

import java.util.ArrayList;

public class GoodsMerchantTypeBean {

    private String groupName;

    private ArrayList<Goods>  subMerchantTypeList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the stored list itself, so caller edits show up here; null until set.
     */
    public ArrayList<Goods> getSubMerchantTypeList() {
        return subMerchantTypeList;
    }

    public void setSubMerchantTypeList(ArrayList<Goods> subMerchantTypeList) {
        this.subMerchantTypeList = subMerchantTypeList;
    }

    @Override
    public String toString() {
        return "GoodsBrandBean{" +
                "groupName='" + groupName + '\'' +
                ", subMerchantTypeList=" + subMerchantTypeList +
                '}';
    }
}
