/*
 * Serializable Lombok holder of three string fields: price rate, plan note ID and self-pick flag.
 */
package com.brilalio.erp.dialong.datacenter.plan;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateSalesPlanBean implements Serializable {

    private String priceRate;
    private String shopPurchasePlanNoteId;

    private String isSelfPick;
}
