/*
 * Holds an estimated cost for one supplier shop, whose id is a string; Lombok @Data supplies the
 * accessors.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

@Data
public class SlaveShopEstimateCostBean implements Serializable {

    private String supplierShopId;
    private String supplierShopName;
    private double estimateCost;
}
