/*
 * Serializable exchange-order audit list row; Lombok @Data generates its accessors.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExchangeOrderAuditBean implements Serializable {
    /**
     * A long, unlike the String createTime elsewhere.
     */
    private long createTime;
    private String exchangeOrderNo;
    private String merchantName;
    private String merchantTelephone;
    private String merchantId;
}
