/*
 * Pairs a group name with a list of Goods, like GoodGroups but under subBrandList, and unlike it
 * is not Serializable.
 */
package com.brilalio.erp.bean;

import java.util.ArrayList;

public class GoodsBrandBean {
    private String groupName;
    private ArrayList<Goods> subBrandList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the live list, not a copy, and returns null if it was never set.
     */
    public ArrayList<Goods> getSubBrandList() {
        return subBrandList;
    }

    public void setSubBrandList(ArrayList<Goods> subBrandList) {
        this.subBrandList = subBrandList;
    }

    @Override
    public String toString() {
        return "GoodsBrandBean{" +
                "groupName='" + groupName + '\'' +
                ", subBrandList=" + subBrandList +
                '}';
    }
}
