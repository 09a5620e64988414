package com.brilalio.erp.bean;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode; both times stay plain strings, never parsed.
 */
@Data
public class WarehouseInCodeBean {
    // 用户名
    private String userName;
    // 采购编号
    private String purchaseNo;
    // 采购时间
    private String purchaserTime;
    // 审核时间
    private String auditDateTime;
    // 仓库名
    private String warehouseName;
    // 金额
    private double purchaseAmount;
    // 打印状态
    private String printStatus;
    // 打印次数
    private int printNum;

}
