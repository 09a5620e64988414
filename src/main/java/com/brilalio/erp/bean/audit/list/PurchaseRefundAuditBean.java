package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

//商品退款审核对象
@Data
public class PurchaseRefundAuditBean implements Serializable {

    /** 排单日期 **/
    private String purchaserDate;
    /** 下单人 **/
    private String operatorName;
    /** 仓库名称 **/
    private String warehouseName;
}
