/*
 * Holds one record's values as plain fields, with Lombok supplying accessors, and a nested class
 * for the entries of its audit-record list. Nothing here computes or checks a value, and dates and
 * times stay unparsed strings. Both classes are Serializable, so any list assigned to auditRecords
 * must itself be serializable.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Only accessors are generated, so equals, hashCode and toString stay Object's identity-based
 * versions, unlike in the nested class.
 */
@Getter
@Setter
public class BarchPackageBean implements Serializable {
    private int id;
    private double amount;
    private double count;
    private double amountCondition;
    private String expiryDate;
    private String expiryDateFlag;
    private String creatorName;
    private String createDateTime;
    private String auditRemark;
    private String remark;
    private String imageURLs;
    private int shopId;
    private int userNum;
    private String auditRecord;
    private List<AuditRecordsBean> auditRecords;
    private int isSupplierProductUseable;
    //0失效，1即将到期,2未到有效期
    private int specialPriceAvailableStatus;
    //采购单类型
    private String type;
    //类型名称
    private String typeName;
    //关联标识类型ID
    private String typeRelationId;
    //关联标识类型名称
    private String typeRelationText;

    @Data
    @ToString
    public static class AuditRecordsBean implements Serializable {

        private int id;
        private int workflowId;
        private String workflowCode;
        private int workflowNodeId;
        private int projectId;
        private String handlerType;
        private String handler;
        private String status;
        private String createDateTime;
        private int shopId;
        private String auditRemark;
    }
}
