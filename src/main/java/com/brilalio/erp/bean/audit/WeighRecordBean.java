/*
 * Records one weighing of a product specification within a delivery task, with the weight, photo
 * URL, creator, creation time and the product and specification names.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeighRecordBean implements Serializable {

    /**
     * The id is a primitive int, so it is 0 rather than null until assigned.
     */
    private int id;

    /**
     * 任务单号
     */
    private String deliveryNo;

    /**
     * 商家id
     */
    private int shopId;

    /**
     * 商品id
     */
    private long productId;

    /**
     * 商品规格id
     */
    private long specificationId;

    /**
     * 重量
     */
    private double weight;

    /**
     * 称重照片地址
     */
    private String imageUrl;

    /**
     * 创建人id
     */
    private int createUserId;

    /**
     * 创建人名字
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 商品名称
     */
    private String productName;

    /**
     * 规格名称
     */
    private String specificationName;

}
