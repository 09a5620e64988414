/*
 * One product line inside a refund order, with the count and unit price kept as strings; it
 * implements Serializable, which RefundOrderInfoBean's list needs when that bean is serialized.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/** A product line of a refund order. */
@Data
public class RefundOrderProductSnapshotBean implements Serializable {
    private String productName;
    private String specificationName;
    private String providerName;
    private String productPreviewImageURL;
    private String refundNum;
    private String specificationUnitPrice;
}
