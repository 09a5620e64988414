/*
 * The body of one product line added to a purchase plan, all fields held as strings; Lombok
 * generates the accessors.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A product line added to a purchase plan (body of addStockPlanDetail). */
@Data
public class AddStockPlanDetailBean {
    private String amount;
    private String purchasePlanNoteId;
    private String productName;
    private String productSpecificationName;
    private String productType;
    private String productBasicInfoId;
    private String productBasicSpecificationId;
    /**
     * Held as text, like the other fields, and sent as given.
     */
    private String isWeigh;
    private String categoryId;
    private String categoryFatherId;
}
