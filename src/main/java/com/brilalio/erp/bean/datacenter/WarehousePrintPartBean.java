package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

@Data
public class WarehousePrintPartBean implements Serializable {

    private String productName;  // 产品名
    private String specificationName; // 商品规格名
    /**
     * Kept as text; no date format is enforced here.
     */
    private String expireTime;  // 到期日期
    private String printTime; //打印日期
    private String pasteCode; //货架号 待定
    private String qrCode;   //小票的二维码
    /**
     * Primitive int, so an unset period reads as 0, not null.
     */
    private int qualityGuaranteePeriod; // 保质期
    private String batch; //商品的批次号
    private String produceTime; //商品的生产日期

}
