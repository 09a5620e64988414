/*
 * Carries an order's time, number and remark with shop, salesman and merchant ID as strings;
 * Lombok generates accessors, equality and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SalesmanChangePriceAuditBean implements Serializable {

    private String orderTime;
    private String shopName;
    private String salesmanName;
    private String orderNo;
    private String orderRemark;
    private String merchantId;
}
