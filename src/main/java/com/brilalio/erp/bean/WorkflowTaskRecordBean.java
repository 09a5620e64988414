/*
 * Who handled a workflow step, when, with what status and what remark, all as strings; it is
 * Serializable.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** One audit record of a workflow task. */
@Data
public class WorkflowTaskRecordBean implements Serializable {
    private String handlerName;
    private String createDateTime;
    private String status;
    private String auditRemark;
}
