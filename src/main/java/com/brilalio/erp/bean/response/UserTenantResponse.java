/*
 * Long id and name of a tenant, with @Data accessors.
 */
package com.brilalio.erp.bean.response;

import lombok.Data;

/** A tenant the user belongs to. */
@Data
public class UserTenantResponse {
    private long id;
    private String name;
}
