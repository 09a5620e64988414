/*
 * Holds one price-adjustment approval row for an audit list as plain fields, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class AdjustPriceApprovalAuditBean implements Serializable {
    private String productName;

    private String specificationName;

    /**
     * Lombok's generated equals compares these doubles with Double.compare, so values differing
     * only in the last bit count as unequal.
     */
    private double oldPrice;

    private double newPrice;

    private double quantity;

    private double cost;

    private String shopName;

    private String shopId;

    private String productBasicSpecificationId;

    private String operatorName;

    private long operationTime;

    private String providerName;

}
