/*
 * Serializable manager-recharge audit list row; Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all eight fields.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

@Data
public class ManagerRechargeAuditBean implements Serializable {

    private String id;
    /**
     * 创建日期时间
     */
    private String createDateTime;

    /** 创建时间 */
    private String createTime;

    /** 单号 */
    private String orderNo;

    /** 商户名称	*/
    private String merchantName;

    /**
     * 创建人
     */
    private String creatorName;

    /**
     * Free text, with no format check applied.
     */
    private String merchantTelephone;

    private String merchantId;
}
