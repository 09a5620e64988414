/*
 * A consignee's name and phone plus the address split into province, city, district, street and
 * detail lines; Lombok generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A delivery address of a merchant. */
@Data
public class DeliveryAddressBean {
    private String id;
    private String consigneeName;
    private String consigneeTelephone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String streetName;
    private String consigneeAddress;
}
