/*
 * Operator, supplier, count, price and audit time of one purchase refund, all as strings.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** A purchase refund record of a specification. */
@Data
public class PurchaseRefundSnapshotVO {
    private String operatorName;
    private String supplierName;
    private String refundNum;
    private String price;
    private String auditDateTime;
}
