/*
 * Holds a merchant's id, contact and address details with its last order number and time, both as
 * strings.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderNotRepurchasedBean implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after field changes.
     */
    private static final long serialVersionUID = -4448032235829094087L;

    private Long merchantId;
    private String lastOrderTime;
    private String consigneeMerchantName;
    private String consigneeAddress;
    private String merchantTelephone;
    private String orderNo;
}
