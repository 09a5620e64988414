/*
 * Carries one row of a paged stocktaking-difference listing. Each row records who counted and who
 * audited, the product specification, shop and warehouse location, and the original, counted and
 * total quantities with their difference. It also holds request and audit times as long values.
 * Lombok @Data generates the accessors, equals, hashCode and toString, and any int, double or long
 * field left unset reads as zero.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description : 库存盘点差异明细分页返回类
 */
@Data
public class StocktakingDifferencePagesRespVO implements Serializable {
    /**
     * Fixed serialization version; change it only when the stored form must stop matching older
     * serialized rows.
     */
    private static final long serialVersionUID = 1L;
    /**盘点库存差异明细id*/
    private String id;
    /**盘点人id*/
    private int stocktakingUserId;
    /**盘点人姓名*/
    private String stocktakingUserName;
    /**审核状态*/
    private String auditStatus;
    /**
     * A second string field for audit status kept beside auditStatus; this class never links the
     * two, so each is set separately.
     */
    private String auditStatusStr;
    /**审核人id*/
    private int auditUserId;
    /**审核人名称*/
    private String auditUserName;
    /**商品基础信息id*/
    private int productBasicInfoId;
    /**商品名称*/
    private String productName;
    /**商品规格id*/
    private int productBasicSpecificationId;
    /**商品规格名称*/
    private String specificationName;
    /**门店id*/
    private int shopId;
    /** 仓库位置id*/
    private int warehouseLocationNewId;
    /**仓库位置名称*/
    private String warehouseLocationNewName;
    /**商品规格仓库位置原始数据*/
    private double originalLocationQuantity;
    /**商品规格盘点仓库位置数据*/
    private double stocktakingLocationQuantity;
    /**商品规格总数量*/
    private double totalLocationQuantity;
    /**商品规格仓库总数量*/
    private double totalWarehouseQuantity;
    /**盘点差异数*/
    private double differenceQuantity;
    /**审核申请日期*/
    private long createTime;
    /**审核日期*/
    private long auditTime;
    /**用户类型*/
    private int userType;
    /**实际盘点数量*/
    private double actualStocktakingQuantity;
    /**备注*/
    private String remark;
    /**是否选中*/
    private boolean isSelected;
}
