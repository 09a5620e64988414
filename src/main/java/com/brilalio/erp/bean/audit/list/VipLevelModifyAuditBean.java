package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改VIP的审核表
 */
@Data
public class VipLevelModifyAuditBean implements Serializable {

    /**
     * 手机号码
     */
    private String merchantPhone;

    /**
     * 商家Id
     */
    private String merchantId;

    /**
     * 等级过期时间
     */
    private String levelExpireDateTimeFormat;

    /**
     * 旧等级名称
     */
    private String oldVipLevelName;

    /**
     * 新等级名称
     */
    private String newVipLevelName;

    /**
     * 申请人
     */
    private String applicantName;

    /**
     * 1-申请中  2-申请通过  3-申请拒绝
     */
    private String auditStatus;

    /**
     * 创建时间
     */
    private String createDateTime;

    /**
     *  上一个审批人的名称
     */
    private String lastAuditorName;

    /**
     * 上一个审批人 审核时间
     */
    private String lastAuditDateTime;

    /**
     * 下一个审核人， 当审核单在审核中(1),有该字段
     */
    private String nextAuditorName;

    /**
     * 原因
     */
    private String reason;

    /**
     * 1-等级保护， 2-等级不保护
     */
    private int levelProtect;
}
