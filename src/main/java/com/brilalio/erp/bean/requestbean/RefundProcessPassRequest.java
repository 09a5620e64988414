/*
 * Holds the options sent when a refund passes a workflow node, including the chosen node, refund
 * method and optional designated department or user; Lombok generates the accessors and an empty
 * constructor.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RefundProcessPassRequest implements Serializable {
    /**
     * 存选择的审核节点id
     */
    private String selectWorkflowNodeId;

    private String isPullBack;

    /**
     * 退款方式
     */
    private String refundMethod;

    /**
     * 是否影响二级销售单
     */
    private String isEffectSecondarySales;



    /**
     * 指定部门
     */
    private String designatedDepartment;
    /**
     * 指定用户id
     */
    private String designatedUserId;
    /**
     * 处理方式
     */
    private String handleMethodId;
    /**
     * 指定用户类型 0-全部用户，1-坐席人员，2-配送人员，3-内勤人员
     */
    private int designatedUserType;
    /**
     * 是否指定用户 0-不指定，1-指定
     */
    private Integer isDesignated;

    /**
     * Sets only these three fields; the others stay null, and designatedUserType stays 0, which
     * its comment defines as all users.
     */
    public RefundProcessPassRequest(String selectWorkflowNodeId, String isPullBack, String refundMethod) {
        this.selectWorkflowNodeId = selectWorkflowNodeId;
        this.isPullBack = isPullBack;
        this.refundMethod = refundMethod;
    }
}
