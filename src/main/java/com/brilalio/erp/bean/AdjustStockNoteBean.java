/*
 * Carries a stock adjustment note with its header, detail lines, audit trail and query filters
 * such as status lists and date ranges; Lombok @Data generates accessors, equals, hashCode and
 * toString from every field.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AdjustStockNoteBean implements Serializable {

    private String id;
    private String type;
    private String status;
    //盘点日期
    private long adjustCheckTime;
    private String adjustCheckId;
    private String adjustCheckName;
    private String warehouseId;
    //入库日期
    private long warehousingTime;
    private String warehousingOperatorId;
    private String warehousingOperatorName;
    private String warehousingRejectComment;
    private String enterAccountOperatorId;
    private String enterAccountTime;
    private String enterAccountOperatorName;
    private String enterAccountRejectComment;
    /**
     * Text form held beside the numeric adjustCheckTime; nothing here keeps the two in step.
     */
    private String adjustCheckTimeStr;
    private String shopId;
    /**
     * Filter input: Integer warehouse ids, unlike the String warehouseId, followed by status and
     * start/end range strings.
     */
    private List<Integer> warehouseIdArray;
    private List<String> statusList;
    private String adjustCheckTimeStartTime;
    private String adjustCheckTimeEndTime;
    private String warehousingStartTime;
    private String warehousingEndTime;
    private String typeName;
    /**
     * Declared as ArrayList, so the generated setter accepts only that type.
     */
    private ArrayList<AdjustStockNoteDetailInfoBean> adjustStockNoteDetailInfoVOList;
    private String auditFlag;
    private String auditorName;
    private String lastAuditorName;
    //审核状态
    private String lastAuditStatus;
    private String lastAuditDateTime;
    //意见
    private String lastAuditRemark;
    //审核记录
    private String auditRecord;

    /**
     * Structured audit entries, kept apart from the auditRecord string.
     */
    private List<WorkflowTaskRecordBean> auditRecords;

    private String imageURLs;
    private String warehouseName;
}
