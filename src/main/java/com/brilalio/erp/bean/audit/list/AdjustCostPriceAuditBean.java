/*
 * Holds one cost-price adjustment audit row: old and new cost prices, operator, provider, current
 * and previous auditor, remark and photos.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

/**
 * auditTime is a nullable Long, unlike the primitive operationTime, and the previous audit time is
 * kept as a String.
 */
@Data
public class AdjustCostPriceAuditBean implements Serializable {
    // 商品名称
    private String productName;
    // 规格名称
    private String specificationName;
    // 原成本价
    private double oldCostPrice;
    // 新成本价
    private double newCostPrice;
    // 操作时间
    private long operationTime;
    // 审核人
    private String auditorName;
    // 上次审核人
    private String lastAuditorName;
    // 审核时间
    private Long auditTime;
    // 上次审核时间
    private String lastAuditDateTime;
    // 备注
    private String remark;
    // 照片
    private String imageURLs;
    // 操作人
    private String operatorName;
    // 供应商名
    private String providerName;
}
