/*
 * A role application with its ordered audit steps; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import java.util.List;

import lombok.Data;

/** A role application with its audit steps. */
@Data
public class CaseRoleAuditBean {
    private String shopName;
    private long dateTime;
    private String applyRoles;
    private String applyReason;
    private List<AuditRecordsBean> auditRecords;

    /** One audit step; auditStatus "0" pending, "1" rejected, else passed. */
    @Data
    public static class AuditRecordsBean {
        private String auditName;
        /**
         * Compared as a string, not a number.
         */
        private String auditStatus;
    }
}
