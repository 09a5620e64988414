/*
 * Holds one product specification record as a mutable, serializable bean. Each field has a plain
 * getter and setter with no checks, so values are stored and returned exactly as given, nulls
 * included. Beside the base specification it carries split (sub-unit) data, which points to
 * another specification row by its ID.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

public class ProductSpecificationBean implements Serializable {
    /**
     * Kept as a String, so identifiers are neither parsed nor validated here.
     */
    private String id;
    private String productBasicInfoId; //商品基础信息表ID
    private String specificationName; //规格名
    /**
     * A primitive double, so a weight that was never set reads as 0.0 and cannot be told apart
     * from a recorded zero.
     */
    private double weight;
    private String unit;
    /**
     * The sort order is a String, so any comparison on it is textual: "10" sorts before "9".
     */
    private String sortNo;
    private String productSpecificationNo;
    private String unitId; //单位编号
    /**
     * The deletion flag is held as a String, not a boolean, and this bean does not check which
     * values it may take.
     */
    private String isDelete;
    private String subUnit;//分裁规格单位
    /**
     * Also a primitive double, so it defaults to 0.0 when never set.
     */
    private double subUnitCoefficient;//分裁系数
    private String splitBasicSpecificationId;//分裁基础规格表ID
    /**
     * Like the other numeric fields, this defaults to 0.0 when never set.
     */
    private double specificationRelationNum;//规划关系数
    private String splitSpecificationName;//分裁规格名称


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductBasicInfoId() {
        return productBasicInfoId;
    }

    public void setProductBasicInfoId(String productBasicInfoId) {
        this.productBasicInfoId = productBasicInfoId;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    public String getProductSpecificationNo() {
        return productSpecificationNo;
    }

    public void setProductSpecificationNo(String productSpecificationNo) {
        this.productSpecificationNo = productSpecificationNo;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public double getSubUnitCoefficient() {
        return subUnitCoefficient;
    }

    public void setSubUnitCoefficient(double subUnitCoefficient) {
        this.subUnitCoefficient = subUnitCoefficient;
    }

    public String getSplitBasicSpecificationId() {
        return splitBasicSpecificationId;
    }

    public void setSplitBasicSpecificationId(String splitBasicSpecificationId) {
        this.splitBasicSpecificationId = splitBasicSpecificationId;
    }

    public double getSpecificationRelationNum() {
        return specificationRelationNum;
    }

    public void setSpecificationRelationNum(double specificationRelationNum) {
        this.specificationRelationNum = specificationRelationNum;
    }

    public String getSplitSpecificationName() {
        return splitSpecificationName;
    }

    public void setSplitSpecificationName(String splitSpecificationName) {
        this.splitSpecificationName = splitSpecificationName;
    }
}
