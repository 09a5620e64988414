/*
 * Holds a purchase document as a serializable data bean: header fields such as amount, status,
 * warehouse, operator and audit details, plus a list of nested per-product line beans. Lombok's
 * @Data generates getters, setters, equals, hashCode and toString for both classes, so the field
 * names become the property names. Most times and ranges are strings; only purchaserTime is
 * numeric.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 采购单信息
 */
@Data
public class PurchaseBean implements Serializable {

    /**
     * 采购单信息-商品信息
     */
    @Data
    public static class ProductListBean implements Serializable{
        /**
         * Line entries hold no reference to the outer bean; they point to their document only
         * through numeric ID fields such as purchaseRefundNo.
         */
        private int id;
        /**
         * 所属采购单ID
         */
        private int purchaseRefundNo;
        /**
         * 关联基础规格ID
         */
        private int productBasicSpecificationId;
        /**
         * 关联基础商品ID
         */
        private int productBasicInfoId;
        /**
         * 价格
         */
        private double price;
        /**
         * 退货数量
         */
        private double refundNum;
        /**
         * 商品描述备注
         */
        private String description;
        /**
         * 商品采购单位
         */
        private String unit;
        /**
         * 商品的成本
         */
        private double cost;
        /**
         * 供应商ID
         */
        private int supplierId;
        /**
         * 商品名称
         */
        private String productName;
        /**
         * 规格名称
         */
        private String specificationName;
        /**
         * 供应商名称
         */
        private String supplierName;
        /**
         * 城市商品id
         */
        private int cityProductId;
        /**
         * 城市商品规格id
         */
        private int citySpecificationId;
        /**
         * 总数量
         */
        private double total;
        /**
         * 供货商id
         */
        private int providerId;
        /**
         * 供货商名称
         */
        private String providerName;
        /**
         * 扫描数量
         */
        private double scanQuantity;
        /**
         * 转让或放弃转让状态描述
         */
        private String transferPaymentStatusStr;
    }

    /**
     * Primitive ints and doubles default to 0, so an unset id or amount reads the same as a real
     * zero.
     */
    private int id;
    private double amount;
    private String status;

    private String imageUrls;
    private int shopId;
    private String auditDescription;
    private int warehouseId;
    private int operatorId;
    private String operatorName;
    /**
     * The numeric purchaserTime and the string purchaserDate are separate fields, and nothing here
     * keeps them in sync.
     */
    private long purchaserTime;
    private String purchaserDate;
    private String auditDateTime;
    private double cost;
    /**
     * 采购开始时间
     */
    private String purchaserStartTime;
    /**
     * 采购结束时间
     */
    private String purchaserEndTime;
    /**
     * 审核开始时间
     */
    private String auditStartTime;
    /**
     * 审核结束时间
     */
    private String auditEndTime;
    /**
     * 仓库组id
     */
    private String warehouseIdStr;
    /**
     * 仓库组id 列表
     */
    private String warehouseIdList;

    /**
     * Starts as null rather than an empty list, so callers that iterate it must handle null. The
     * generated getter returns this list itself, not a copy.
     */
    private List<ProductListBean> purchaseRefundProductSnapshotVOList;

    private String warehouseName;
}
