/*
 * One sheet: its id and task id, the user who made it and when, and the counted lines; the ids are
 * boxed Longs and stay null until set.
 */
package com.brilalio.erp.bean.checkstock;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** A stock-check sheet of a task, with its counted lines. */
@Data
public class StockCheckSheetPO implements Serializable {
    private Long id;
    private Long stockCheckTaskId;
    private Long userId;
    private String userName;
    private String createTime;
    private List<StockCheckProductDetailsPO> stockCheckProductDetailsPOList;
}
