/*
 * Carries one supplier whitelist request, with its reason, latest purchase, creation time and
 * image URLs, as a plain serializable record.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; createTime is a primitive long,
 * so it reads 0 until set.
 */
@Data
public class SupplierWhiteListBean implements Serializable {

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商采购员名称
     */
    private String supplierPurchaseName;

    /**
     * 申请理由
     */
    private String applyReason;


    /**
     * 最近进货
     */
    private String latestPurchase;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 图片信息
     */
    private String imageURLs;

}
