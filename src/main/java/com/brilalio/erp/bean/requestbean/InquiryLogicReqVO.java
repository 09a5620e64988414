/*
 * Holds specification ids and a supplier id, which the all-args constructor takes in that order.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class InquiryLogicReqVO implements Serializable {

    private List<String> specificationIds;
    private String supplierId;
}
