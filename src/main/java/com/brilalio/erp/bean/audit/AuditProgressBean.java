/*
 * Status, handler, auditor, time, remark and images of one node, all as strings; auditImageURLs is
 * one string, not a list.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

/** One node of a workflow's audit progress. */
@Data
public class AuditProgressBean implements Serializable {
    private String status;
    private String handlerName;
    private String auditor;
    private String auditTime;
    private String auditRemark;
    private String auditImageURLs;
}
