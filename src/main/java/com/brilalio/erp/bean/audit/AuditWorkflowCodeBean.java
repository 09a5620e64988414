/*
 * Holds one approval workflow entry for display: its name, unique code, pending-approval count, an
 * int image value and a search-display flag. The four-argument constructor fills every field
 * except the count, which is set separately through setAuditNum.
 */
package com.brilalio.erp.bean.audit;

public class AuditWorkflowCodeBean {

    /**
     * 流程名称
     */
    private String  workflowName;

    /**
     * 流程唯一编码
     */
    private String  workflowCode;

    /**
     * 待审批数量
     */
    private int auditNum;

    /**
     * 显示图片
     */
    private int imgResources;

    /**
     * Whether search is shown for this workflow; its accessors are named isDisplaySearch and
     * setDisplaySearch, not after the field.
     */
    private boolean isDisplaySearch;


    public void setAuditNum(int auditNum) {
        this.auditNum = auditNum;
    }

    public void setDisplaySearch(boolean displaySearch) {
        isDisplaySearch = displaySearch;
    }

    public void setImgResources(int imgResources) {
        this.imgResources = imgResources;
    }

    public void setWorkflowCode(String workflowCode) {
        this.workflowCode = workflowCode;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public String getWorkflowCode() {
        return workflowCode;
    }

    public int getImgResources() {
        return imgResources;
    }

    public int getAuditNum() {
        return auditNum;
    }
    public boolean isDisplaySearch() {
        return isDisplaySearch;
    }

    /**
     * No-argument constructor: strings stay null, the int fields 0 and the flag false until the
     * setters run.
     */
    public AuditWorkflowCodeBean(){}

    /**
     * auditNum is not taken here, so it stays 0 until setAuditNum is called.
     */
    public AuditWorkflowCodeBean( String workflowName,  String workflowCode,  int imgResources,boolean isDisplaySearch) {
        this.workflowName = workflowName;
        this.workflowCode = workflowCode;
        this.imgResources = imgResources;
        this.isDisplaySearch=isDisplaySearch;
    }
}
