/*
 * Holds one role-application audit row as strings, with Lombok generating accessors, equality over
 * every field, and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class ApplyRoleAuditBean implements Serializable {

    private String createDateTime;

    /**
     * All requested roles sit in this one String rather than a collection.
     */
    private String roles;

    private String shopName;

    private String applyReason;

    private String username;

}
