/*
 * Ties a counted line to its sheet and task by id, and keeps the counted and breakage quantities
 * as BigDecimal so decimals stay exact; the ids are boxed, so they may be null.
 */
package com.brilalio.erp.bean.checkstock;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/** A counted product line of a stock-check sheet. */
@Data
public class StockCheckProductDetailsPO implements Serializable {
    private Long id;
    private Long stockCheckSheetId;
    private Long stockCheckTaskId;
    private Long productId;
    private String productName;
    private Long cityProductSpecificationId;
    private String cityProductSpecificationName;
    private String unit;
    private BigDecimal checkQuantity;
    private BigDecimal breakageQuantity;
}
