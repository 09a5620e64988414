/*
 * Declares the one call that loads a single workflow's task list from its identifying fields.
 */
package com.brilalio.erp.mvvp.model.datacenter;

import com.brilalio.erp.base.OnResponseCallback;

public interface IPushAuditModel {
    void getSingleWorkflowTaskBeanList(String workflowId, String workflowName, String workflowType, String processInstId, final OnResponseCallback onResponseCallback);
}
