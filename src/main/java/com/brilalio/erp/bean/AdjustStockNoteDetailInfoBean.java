/*
 * A serializable data holder for one line of a stock adjustment: product and specification
 * identifiers and names, a fractional quantity, cost and price values kept as strings, warehouse,
 * type, status, purchasing assignment, sellable quantity and display flag. It carries no behaviour
 * beyond what Lombok generates.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field renames its accessors and changes equality for all callers.
 */
@Data
public class AdjustStockNoteDetailInfoBean implements Serializable {

    /**
     * Held as a String, like the other identifiers here.
     */
    private String id;

    /**
     * 调整单ID
     */
    private String adjustId;

    /**
     * 产品ID
     */
    private String productId;

    /**
     * 产品基本信息ID
     */
    private String productBasicInfoId;

    /**
     * 产品名称
     */
    private String productName;


    /**
     * 产品规格ID
     */
    private String specificationId;

    /**
     * 产品基本规格ID
     */
    private String productBasicSpecificationId;

    /**
     * 产品规格名称
     */
    private String specificationName;

    /**
     * 数量
     */
    private double num;

    /**
     * 备注
     */
    private String comment;

    /**
     * 成本
     */
    private String cost;

    /**
     * 采购单价
     */
    private String purchasePrice;

    /**
     * 仓库ID
     */
    private String warehouseId;

    /**
     * 类型
     */
    private String type;

    /**
     * 状态
     */
    private String status;

    /**
     * 价格
     */
    private String price;

    /**
     * 创建时间
     */
    private String createDateTime;

    /**
     * 产品规格单位
     */
    private String specificationUnit;

    /**
     * 调整理由
     */
    private List<Long> adjustStockNotes;

    /**
     * 产品采购责任人
     */
    private String productPurchaseUser;


    /**
     * 指定的部门
     */
    private Integer designatedDepartment;

    /**
     * 指定的采购人
     */
    private String designatedUserName;

    /**
     * 指定的原因
     */
    private String designatedRemarks;

    /**
     * 可售数量
     */
    private Integer available;

    /**
     * 是否在APP展示
     */
    private Integer isAppDisplay;

    /**
     * 供应商名称
     */
    private String providerName;

}
