package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 外部采购信息
 */
@Data
public class AuditExternalProcurementPlanBean implements Serializable {

    /**
     * 采购计划id
     */
    private String id;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 创建日期
     */
    private long createTime;

    /**
     * 采购计划商品总价
     */
    private double totalPrice;

    /**
     * 票据照片路径列表
     */
    private String imageURLs;

    /**
     * 创建人姓名
     */
    private String createUserName;

    /**
     * 创建人id
     */
    private String createUserId;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 采购计划明细列表
     */
    private List<AuditExternalPlanList> detailVOList;
}
