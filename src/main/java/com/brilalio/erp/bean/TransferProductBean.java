/*
 * Serializable data holder with seventeen instance fields; Lombok @Data generates getters,
 * setters, equals, hashCode and toString from them, leaving out the static serialVersionUID.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TransferProductBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String productBasicSpecificationId;
    private String transferNumber;
    private String slaveShopId;
    private String masterShopId;
    private String specificationName;
    private String productName;
    private String shipShopName;
    private String productSpecificationId;
    private String productId;
    /**
     * The generated equals compares this with BigDecimal.equals, which also checks scale, so 1.0
     * and 1.00 make two beans unequal.
     */
    private BigDecimal addCartNum;
    /**
     * Primitive, so it reads 0 until set; no null marks it as absent.
     */
    private long appointDeliveryStartTime;
    private String merchantTelephone;
    private String merchantName;
    private int purchaseStatus;
    private String deliveryNo;
    private String providerName;

}
