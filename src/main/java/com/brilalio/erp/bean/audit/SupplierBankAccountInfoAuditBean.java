/*
 * Holds one supplier bank account audit record as a plain data object whose accessors, equals,
 * hashCode and toString come from Lombok's @Data.
 */
package com.brilalio.erp.bean.audit;

import lombok.Data;

/**
 *  银行账户审核表实体
 * */


@Data
public class SupplierBankAccountInfoAuditBean {

    private String id;

    private Integer supplierId;

    //银行名称
    private String bank;

    private String bankCardNo;

    private String openingBranch;

    private String payeeName;
    /**
     * 是否删除
     */
    private Integer isDelete;

    /**
     * Numeric account type; bankTypeStr below holds a text form, and nothing in this class keeps
     * the two in step.
     */
    private Integer bankType;

    private String imageUrls;
    // 记录审核原因
    private String remark;
    // 状态
    private String status;

    // 创建时间
    private Long createTime;
    // 账号人
    private String userName;
    //账号类型
    private String bankTypeStr;

    private String supplierName;

    private String businessLicense ;
    private String foodBusinessLicense;
    //正式供应商名称
    private String auditSupplierName;
}
