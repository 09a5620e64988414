/*
 * Serializable holder whose accessors, equals, hashCode and toString come from Lombok, with no
 * checks on any field.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeliveryUpdateLocationAuditBean implements Serializable {
    private String deliverymanName;
    private String createDateTime;
    private String merchantName;
    /**
     * Coordinates are plain strings, so no numeric range or format is checked; the current, old
     * and queried positions each keep their own pair.
     */
    private String lng;
    private String lat;
    private String oldLng;
    private String oldLat;
    private String queryLocationLat;
    private String queryLocationLng;
    private String merchantTelephone;
    private String orderNo;
    private String consigneeAddress;
    private String description;
    private String imageURLs;
}
