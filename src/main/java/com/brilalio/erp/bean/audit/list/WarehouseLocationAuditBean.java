/*
 * Carries one warehouse-location audit row as plain strings, pairing a product specification with
 * its primary and secondary locations; Lombok generates the accessors.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

/**
 * 仓位
 */
@Data
public class WarehouseLocationAuditBean implements Serializable {
    private String productName;             // 商品名称
    private String specificationName;       // 规格名称
    private String warehouseLocationMaster; // 主仓位
    private String warehouseLocationSlave;  // 次仓位
    /**
     * Kept as text, not a timestamp.
     */
    private String createDateTime;          // 申请时间
    private String providerName;            // 供应商名称
}
