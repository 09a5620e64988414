/*
 * Carries a refund order's number, creation time, merchant details and pull-back flag as strings;
 * Lombok generates its accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class RefundOrderAuditBean implements Serializable {

    private String createDateTime;
    private String refundOrderNo;
    private String merchantName;
    private String merchantTelephone;
    private String merchantId;
    private String isPullBack;
}
