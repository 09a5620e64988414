/*
 * Id and nickname of the current user, both strings, with @Data accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** The logged-in user. */
@Data
public class UserInfoBean {
    private String id;
    private String nickname;
}
