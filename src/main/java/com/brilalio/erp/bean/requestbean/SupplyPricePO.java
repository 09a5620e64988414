/*
 * Carries a specification id with its BigDecimal price, and Lombok generates the accessors.
 */
package com.brilalio.erp.bean.requestbean;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SupplyPricePO {
    private Integer specificationId;
    private BigDecimal price;
}
