/*
 * A merchant's telephone, last order time, days without orders, loss time and sales before the
 * loss, all as strings; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A merchant that stopped ordering. */
@Data
public class LoseMerchantBean {
    private String telephone;
    private String lastOrderDateTime;
    private String notPlaceOrderDays;
    private String loseTime;
    private String monthSalesBeforeLose;
}
