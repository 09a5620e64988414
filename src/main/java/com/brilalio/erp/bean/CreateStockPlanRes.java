/*
 * Groups a list of CreateStockPlanBean lines under one set of supplier fields, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CreateStockPlanRes implements Serializable {
    private String type;
    private String supplierShopName;
    private String supplierShopId;
    private String supplierId;

    private ArrayList<CreateStockPlanBean> detailList;

}
