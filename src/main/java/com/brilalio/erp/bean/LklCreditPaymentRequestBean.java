/*
 * A request body carrying only an order number; @AllArgsConstructor allows it to be built in one
 * call from that number.
 */
package com.brilalio.erp.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/** Body of createOrderByCredit: the order to pay on credit. */
@Data
@AllArgsConstructor
public class LklCreditPaymentRequestBean {
    private String orderNo;
}
