/*
 * Carries stock-adjustment data in one serializable object. It mixes query filters, such as sort
 * field, direction, entry time range and a multi-sub-type filter, with per-record values such as
 * quantity, cost, check person and check time.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdjustStockDataCenter implements Serializable {

    /**
     * The int, double and long fields below read as 0 when unset, which looks the same as a real
     * zero, while String fields such as this one read as null.
     */
    private String forUpdate;

    /**
     * 排序字段
     * */
    private String sortBy;

    /**
     * 排序方向
     * */
    private String direction;

    /**
     * id
     * */
    private String id;
    /**
     * 仓库商品信息表id
     * */
    private int productBasicInfoId;

    /**
     * 仓库商品规格id
     * */
    private int productBasicSpecificationId;

    /**
     * 商品id
     * */
    private int productId;

    /**
     * 商品名称
     * */
    private String productName;
    /**
     * 商品规格id
     * */
    private int specificationId;

    /**
     * 商品规格名
     * */
    private String specificationName;

    /**
     * 库存 数量
     * */
    private double num;

    /**
     * 子状态
     * */
    private String subType;

    /**
     * projectId
     * */
    private String projectId;

    /**
     * 入库时间
     * */

    private long stockTime;


    /**
     * 入库开始时间
     * */

    private String stockRecordStartTime;
    /**
     * 入库结束时间
     * */

    private String stockRecordEndTime;

    /**
     * 仓库id
     * */
    private String warehouseId;


    /**
     * 集团id
     * */
    private int shopId;

    /**
     * 通过时间
     * */
    private String adjustStockPassTime;

    /**
     * 成本
     * */
    private double price;

    /**
     * 多子状态筛选
     * */

    private String subTypes;

    /**
     * 盘点人
     * */
    private String adjustCheckName;

    /**
     * 盘点时间
     * */
    private long adjustCheckTime;
}
