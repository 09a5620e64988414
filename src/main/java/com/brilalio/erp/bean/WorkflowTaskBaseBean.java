/*
 * Serializable data holder for one pending workflow task. It carries descriptive strings, audit
 * progress and records, free-form details, initial key-value info, and flags with node lists for
 * choosing a next node or returning back. Lombok @Data generates the accessors, equals, hashCode
 * and toString, so callers fill fields after construction.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.audit.AuditProgressBean;
import com.brilalio.erp.bean.audit.NeedSelectdNextNodeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

/**
 * 待办任务信息详情
 */
@Data
public class WorkflowTaskBaseBean implements Serializable {
    /**
     * 工作流任务CODE
     */
    private String workflowCode;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String description;
    /**
     * 创建时间
     */
    private String createDateTime;
    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 审批状态
     */
    private String status;
    /**
     * 发起人
     */
    private String creator;

    /**审核进度**/
    private ArrayList<AuditProgressBean> auditProgress;

    /**审核记录**/
    private ArrayList<WorkflowTaskRecordBean> auditRecords;

    /**全部信息**/
    private Object details;

    /**初始化信息**/
    private HashMap<String,String> initInfo;

    /**是否需要选择下个节点**/
    private int needSelectdNextNodeFlag;

    /**
     * Nodes offered for selection, read together with needSelectdNextNodeFlag.
     */
    private ArrayList<NeedSelectdNextNodeBean> needSelectdNextNodeList;

    /**是否需要退回**/
    private int returnBackFlag;

    private List<NeedSelectdNextNodeBean> returnBackNodeList;

    /**业务态**/
    private String businessStatus;

    /**
     * Boxed Integer, so unlike the two int flags it stays null when never set.
     */
    private Integer providerType;

    private String handleMethod;


    /**
     * Leaves object fields null and both int flags at 0 until setters run.
     */
    public WorkflowTaskBaseBean(){

    }
}
