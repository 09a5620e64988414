/*
 * Describes a stock transfer from a supply warehouse to a receiving warehouse, with a remark and a
 * list of line items, each giving product, city specification, quantity and cost as strings.
 */
package com.brilalio.erp.bean.requestbean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SubmitWarehouseTransferInfoVO implements Serializable {
    // 调入仓库
    private String receiveWarehouseId;
    // 备注
    private String remark;
    // 调出仓库
    private String supplyWarehouseId;
    // 商品
    @Data
    public static class WarehouseTransferDetailInfo implements Serializable {
        // 成本
        private String cost;
        // 数量
        private String num;
        // 商品id
        private String productId;
        // 城市规格id
        private String specificationId;
    }
    /**
     * Holds one entry per transferred item.
     */
    private List<WarehouseTransferDetailInfo> warehouseTransferDetailInfoPOList;
}
