/*
 * Holds one refund order with its money fields as strings and its product lines in
 * refundOrderProductSnapshotList; it is Serializable, and the list is declared as the concrete
 * ArrayList, which is itself Serializable.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/** A refund order in the refund list. */
@Data
public class RefundOrderInfoBean implements Serializable {
    private String id;
    private String refundOrderNo;
    private String orderNo;
    private String orderType;
    private String status;
    private String payMethod;
    private String merchantId;
    private String consigneeMerchantName;
    private String consigneeName;
    private String consigneeTelephone;
    private String consigneeAddress;
    private String returnCause;
    private String description;
    /**
     * This and the fee, shipping, red packet and point amounts below are strings, and no numeric
     * check is made here.
     */
    private String amount;
    private String shippingPrice;
    private String returnShippingPrice;
    private String poundageAmount;
    private String refundRedPacketAmount;
    private String refundPointAmount;
    private String imageURLs;
    private ArrayList<RefundOrderProductSnapshotBean> refundOrderProductSnapshotList;
}
