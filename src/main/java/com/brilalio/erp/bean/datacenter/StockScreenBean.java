/*
 * Bundles the filters for a stock screen as strings: availability, app, wholesale and KA display
 * flags, specification type, category, start and end time, purchase status, in-stock flag and a
 * search string.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class StockScreenBean implements Serializable {
    private String available; // 可用状态
    private String isAppDisplay; // 是否展示到App
    private String specificationType; // 规格类型
    private String categoryId; // 品类
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private String purchasestatus; // 采购状态
    private String isPifaDisplay;
    private String isKaDisplay;
    private String isInStock;
    private String searchStr;

    /**
     * Sets only the first seven filters, so isPifaDisplay, isKaDisplay, isInStock and searchStr
     * stay null until their setters are called.
     */
    public StockScreenBean(String available, String isAppDisplay, String specificationType, String categoryId, String startTime, String endTime, String purchasestatus) {
        this.available = available;
        this.isAppDisplay = isAppDisplay;
        this.specificationType = specificationType;
        this.categoryId = categoryId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.purchasestatus = purchasestatus;
    }
}
