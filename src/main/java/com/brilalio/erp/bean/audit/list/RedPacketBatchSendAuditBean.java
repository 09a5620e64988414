package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

//红包发放审核对象
@Data
public class RedPacketBatchSendAuditBean implements Serializable {
    /** 用户编号  **/
    private String userNum;
    /**投放数量  **/
    private double count;
    /** 金额数量 **/
    private double amount;
    /** 价格门槛 **/
    private double amountCondition;
    /** 是否永久有效 **/
    private String expiryDateFlag;
    /** 到期日期 **/
    private String expiryDate;
    /** 申请人（操作人） **/
    private String username;
    /** 申请时间 **/
    private String createDateTime;
    /**
     *发放类型
     */
    private String type;
    /**
     *发放类型名称
     */
    private String typeName;
    /**
     * 关联关系编号
     */
    private String typeRelationId;
}
