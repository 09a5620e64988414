/*
 * Everything a reviewer sees for one location change: the product, specification, provider and
 * warehouse, the master and slave location values, who created it and when, and the audit remark
 * and record, all as strings.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A warehouse-location change to audit. */
@Data
public class WarehouseLocationBean {
    private String id;
    private String productName;
    private String specificationName;
    private String providerName;
    private String warehouseName;
    private String warehouseLocationMaster;
    private String warehouseLocationSlave;
    private String creatorName;
    private String createDateTime;
    private String auditRemark;
    private String auditRecord;
}
