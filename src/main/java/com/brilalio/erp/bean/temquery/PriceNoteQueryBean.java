/*
 * Serializable paging and filter criteria: an operation-time window given as strings, status
 * flags, and operator and product fields.
 */
package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

@Data
public class PriceNoteQueryBean implements Serializable {
    /**
     * Primitive ints, so page and limit read as 0 when never set.
     */
    private int page;
    private int limit;
    private String operationStartTime;
    private String operationEndTime;
    private String status;
    private String available;
    private String isAppDisplay;
    private String operatorName;
    private String productName;
    private String productSpecificationId;
}
