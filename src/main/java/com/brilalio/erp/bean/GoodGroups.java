/*
 * Pairs a group name with a list of Goods, exposing both through plain accessors.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodGroups implements Serializable{
    private String groupName;
    private ArrayList<Goods> subCategoryList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<Goods> getSubCategoryList() {
        return subCategoryList;
    }

    public void setSubCategoryList(ArrayList<Goods> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    @Override
    public String toString() {
        // The label printed is GoodGrops, not the class name, so log searches must use that
        // spelling.
        return "GoodGrops{" +
                "groupName='" + groupName + '\'' +
                ", subCategoryList=" + subCategoryList +
                '}';
    }
}
