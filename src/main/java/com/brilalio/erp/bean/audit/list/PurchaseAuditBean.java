package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

//erp排单审核对象
@Data
public class PurchaseAuditBean implements Serializable {
    /** 创建日期 **/
    private String createDateTime;

}
