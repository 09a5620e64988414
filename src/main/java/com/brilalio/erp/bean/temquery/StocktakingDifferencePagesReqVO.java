/*
 * Holds the filters and paging for a paged list of stocktaking differences, as a serializable
 * Lombok bean.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
* 库存盘点差异分页列表 Request VO
*/
@Data
public class StocktakingDifferencePagesReqVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productName;

    private String specificationName;

    private String warehouseLocationId;

    private String auditStatus;

    /**
     * The creation-time range bounds are kept as text.
     */
    private String createTimeBegin;

    private String createTimeEnd;

    private Integer shopId;

    /**
     * Unlike the int paging in ProductListQueryBean, page and limit here are strings.
     */
    private String page;

    private String limit;
}
