/*
 * Serializable value holder pairing a location's master and slave codes with its warehouse id and
 * name.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehouseLocationInfo implements Serializable {

  private String warehouseLocationMaster;

  private String warehouseLocationSlave;

  private int warehouseId;

  private String warehouseName;


}
