/*
 * Groups a record id and a merchant id with several phone numbers, and Lombok @Data generates the
 * accessors.
 */
package com.brilalio.erp.bean.response;

import lombok.Data;

@Data
public class PrivatePhoneResponse {
    private String id;

    private String merchantId;

    private String telephone;

    private String merchantTelephone;

    private String consigneeTelephone;

    private String deliverymanTelephone;
}
