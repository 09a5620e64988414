/*
 * Holds registration form input as plain string fields, with Lombok's @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegisterBean implements Serializable {
    private String telephone;
    private String vcode;
    private String shopId;
    private String pswd;
    private String pswd2;
    private String email;
    private String nickname;
    private String provinceId;
    private String cityId;
}
