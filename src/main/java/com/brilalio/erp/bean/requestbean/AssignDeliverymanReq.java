/*
 * Carries a refund order number with the new and the previous deliveryman ids.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AssignDeliverymanReq implements Serializable {
    private Integer deliverymanId;

    private Integer oldDeliverymanId;

    private String refundOrderNo;
}
