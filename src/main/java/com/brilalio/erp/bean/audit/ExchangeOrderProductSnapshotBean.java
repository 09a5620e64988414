package com.brilalio.erp.bean.audit;

import lombok.Data;

import java.io.Serializable;

/**
* @Description: ERP 审核 换货单 商品详情
*/
@Data
public class ExchangeOrderProductSnapshotBean implements Serializable {

    /**
     * 原商品名称
     */
    private String originalProductName;
    /**
     * 原商品规格
     */
    private String originalSpecificationName;
    /**
     * 原商品数量
     */
    private double originalNum;
    /**
     * 换货商品名称
     */
    private String exchangeProductName;
    /**
     * 换货商品规格
     */
    private String exchangeSpecificationName;
    /**
     * 换货商品数量
     */
    private double exchangeNum;
    /**
     * 原商品供应商名
     */
    private String originalProviderName;
    /**
     * 换货商品供应商名
     */
    private String exchangeProviderName;

}
