/*
 * Pairs a workflow code with an audit count in a small mutable holder.
 */
package com.brilalio.erp.bean.audit;

public class WorkflowAuditNumToCodeBean {
    private String workflowCode;
    private int auditNum;
    /**
     * This is the only constructor, so both values are set when an instance is made; neither is
     * checked, and a null code is stored as given.
     */
    public WorkflowAuditNumToCodeBean(String workflowCode, int auditNum){
        this.workflowCode = workflowCode;
        this.auditNum = auditNum;
    }
    public String getWorkflowCode() {
        return workflowCode;
    }

    public void setWorkflowCode(String workflowCode) {
        this.workflowCode = workflowCode;
    }

    public int getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }
}
