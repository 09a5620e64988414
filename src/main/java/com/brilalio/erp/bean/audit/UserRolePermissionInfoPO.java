/*
 * A single url field; @Data generates its accessors and equality.
 */
package com.brilalio.erp.bean.audit;

import lombok.Data;

/** A permission of the user's roles, named by its url. */
@Data
public class UserRolePermissionInfoPO {
    private String url;
}
