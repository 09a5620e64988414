/*
 * One refund entry for a specification; the type, count and audit time arrive as strings and stay
 * unparsed, with @Data accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A refund record of a specification. */
@Data
public class RefundProdctBean {
    private String refundOrderNo;
    private String consigneeMerchantName;
    private String refundType;
    private String refundNum;
    private String description;
    private String auditDateTime;
}
