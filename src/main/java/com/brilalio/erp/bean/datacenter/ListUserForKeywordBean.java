/*
 * Id and nickname strings plus an int designatedUserType code.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** A user found by keyword. */
@Data
public class ListUserForKeywordBean {
    private String id;
    private String nickname;
    private int designatedUserType;
}
