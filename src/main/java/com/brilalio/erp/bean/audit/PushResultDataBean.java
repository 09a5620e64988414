/*
 * Three string extras read from a push message: the workflow code, the type and the project id.
 */
package com.brilalio.erp.bean.audit;

import lombok.Data;

/** The extras of an audit push message. */
@Data
public class PushResultDataBean {
    private String workflowCode;
    private String type;
    private String projectId;
}
