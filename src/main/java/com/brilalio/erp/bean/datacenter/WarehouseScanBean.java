/*
 * Name, specification, unit and num of the scanned product, all as strings.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** Reply of scanPasteCode: the product the scanned code stands for. */
@Data
public class WarehouseScanBean {
    private String productName;
    private String specificationName;
    private String unit;
    private String num;
}
