/*
 * Holds one back-office user registration audit row, with Lombok generating accessors, equality
 * and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class BackgroundUserRegistrationAuditBean implements Serializable {

    private String telephone;

    /**
     * Registration time appears twice, as this string and as the long below; nothing here keeps
     * the two in step.
     */
    private String createTime;

    private long registerTime;

    private String shopName;

    private String nickname;

    private String email;

    private String imageURLs;

    private String merchantId;

}
