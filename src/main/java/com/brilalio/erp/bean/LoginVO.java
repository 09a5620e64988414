/*
 * Telephone, message code and new password for the password steps; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** Body of the forgotten-password steps. */
@Data
public class LoginVO {
    private String telephone;
    private String msgCode;
    private String loginPass;
}
