package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品基础规格信息
 */
@Data
public class AuditProductBasicSpecificationForAppVO implements Serializable {

    /**
     *商品规格号（唯一）
     */
    private String productSpecificationNo;

    /**
     * 商品规格名称
     */
    private String specificationName;

    /**
     * 供货商名称
     */
    private String providerName;

    /**
     * 内包装箱是否称重 称重 1 不称重 0
     */
    private int isWeigh;

    /**
     *商品基础单位重量
     */
    private double weight;

    /**
     * 内包装箱重量
     */
    private double packingBoxWeight;

    /**
     * 基础单位名称（如：箱、斤、个）
     */
    private String unit;

    /**
     * 辅助单位名称（如：份、支、只）
     */
    private String subUnit;

    /**
     * 辅助单位系数（基础单位名称=辅助单位系数*辅助单位名称）
     */
    private double subUnitCoefficient;


    /**
     * 规格关系数量
     */
    private String specificationRelationNumStr;

}
