/*
 * Single-field reply holding the telephone; @Data generates its getter and setter.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** Reply of sendCode: the phone the login code went to. */
@Data
public class SendLoginCodeResultBean {
    private String telephone;
}
