package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品基础信息
 */
@Data
public class AuditProductBasicInfoForAppVO implements Serializable {
    /**
     * 商品名称
     */
    private String name;

    /**
     * 保质天数（天）
     */
    private int qualityGuaranteePeriod;

    /**
     * 增值税税率
     */
    private double taxRate;

    /**
     * 一级商品类别名称
     */
    private String productClassificationName;

    /**
     * 二级商品类别名称
     */
    private String secondProductClassificationName;

    /**
     *分类名称路径
     */
    private String categoryFatherNames;

    /**
     * 添加商品时选择的 分类名称路径 去掉总路径
     */
    private String categoryNames;

    /**
     * 小分类名称
     */
    private String categoryName;

    /**
     *模糊搜索关键字
     */
    private String searchKey;

    /**
     * 产品说明
     */
    private String description;

    /**
     * 品牌
     */
    private String brandName;

}
