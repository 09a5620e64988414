/*
 * Describes a shop whose location is split into province, city, district and street ids with
 * matching names, plus a full address and operating state.
 */
package com.brilalio.erp.bean;

import lombok.Data;

@Data
public class ShopBean {
    private String id;

    private String name;

    private String provinceId;

    private String cityId;

    private String districtId;

    private String streetId;

    private String address;

    private String provinceName;

    private String cityName;

    private String districtName;

    private String streetName;

    private String operatingState;
}
