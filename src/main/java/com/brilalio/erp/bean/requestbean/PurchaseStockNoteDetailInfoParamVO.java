package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购单详情条件查询的类
 */
@Data
public class PurchaseStockNoteDetailInfoParamVO implements Serializable {
    // 分页信息
    private int page;
    /**
     * Page size for page; as a primitive int it is 0 rather than null when never set.
     */
    private int limit;
    // 开始创建日期
    private String createDateTimeBegin;
    // 结束创建日期
    private String createDateTimeEnd;
    // 品名
    private String productBasicInfoId;
    // 供应商
    private Integer supplierId;
    // 状态
    private String[] statusArray;
    // 城市规格
    private String citySpecificationId;
    // 排序字段 和 方向
    private String sortBy;
    /**
     * Sort direction for sortBy; neither value is checked here.
     */
    private String direction;
    // 开始审核日期
    private String auditStartTime;
    // 结束审核日期
    private String auditEndTime;
}
