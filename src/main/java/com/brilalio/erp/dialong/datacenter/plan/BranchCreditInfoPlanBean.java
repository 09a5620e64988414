/*
 * Serializable Lombok data holder that pairs a purchaser shop ID and a supplier shop ID with a
 * self-pick flag stored as text.
 */
package com.brilalio.erp.dialong.datacenter.plan;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>分店信息</p>
 */
@Data
public class BranchCreditInfoPlanBean implements Serializable {

    /**
     * 零售端商店ID
     */
    private String purchaserShopId;
    /**
     * 供应端商店ID
     */
    private String supplierShopId;

    private String isSelfPick;
}
