/*
 * Wraps a list of supply price records that still need quotes entered.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 生成需要录入报价的数据
 */
@Data
public class SupplyPriceGenerateRequiredInfoVO implements Serializable {
    /**
     * Fixed id that Java serialization uses to check class compatibility.
     */
    private static final long serialVersionUID = 7797300049618732614L;

    private List<SupplyPricePO> supplyPricePOList;
}
