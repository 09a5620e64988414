/*
 * Holds the price and cost for one specification within a price feedback, and carries a feedbackNo
 * string like the one on ProductPriceFeedbackBean; Lombok supplies the accessors.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductPriceFeedbackRecordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long specificationId;
    private String specificationName;
    private String feedbackNo;
    private double price;
    private double cost;

}
