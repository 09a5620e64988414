/*
 * Records one supplier price quote, and Lombok @Data generates the accessors; the int, double and
 * long fields default to 0 rather than null.
 */
package com.brilalio.erp.bean.response;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * 供应商报价历史信息类
 *
 */
@Data
public class SupplierQuotationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 供应商Id
     */
    private int supplierId;
    /**
     * 供应商名
     */
    private String supplierName;
    /**
     * 价格
     */
    private double price;
    /**
     * 创建时间
     */
    private long createTime;

}
