package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so adding a field
 * changes equality; array fields are compared by content.
 */
@Data
public class SalesDataCenterBean implements Serializable {
    /**
     * Kept at 1L so serialized instances still deserialize after compatible field changes;
     * changing it rejects older streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Prices, quantities, costs and times are all strings; parse them before arithmetic or
     * ordering.
     */
    private String id;
    //主键ID
    private String orderNo;
    //订单号
    private String productId;
    //商品ID
    private String productPreviewImageURL;
    //商品预览图
    private String productName;
    //商品名称

    private String specificationId;
    //规格ID
    private String specificationName;
    //规格名称
    private String specificationUnitPrice;
    //单价
    private String thisPrice;
    //售价
    private String sumPrice;
    //总售价
    private String purchasedNum;
    //采购数量
    private String sumPurchasedNum;
    //累计采购数量
    private String refundNum;
    //撤销数量
    private String weight;
    //商品重量
    private String unit;
    //单位
    private String cost;
    //成本价
    private String thisCost;
    //成本
    private String sumCost;
    //总成本
    private String activityCode;
    //商品活动
    private String bufferNum;
    //商品缓采数量
    private String orderProductSnapshotId;
    //订单里边的商品id
    private String orderStatus;
    //订单流程状态
    private String[] orderStatusArray;
    //订单流程状态查询集合
    private String orderTime;
    //订单时间
    private String orderTimeStart;
    //订单开始时间
    private String orderTimeEnd;
    //订单结束时间
    private String merchantId;
    private String merchantTelephone;
    private String consigneeMerchantName;
    //商户名称
    private String consigneeName;
    //商户联系人
    private String consigneeAddress;
    //送货地址
    private String appointDeliveryStartTime;
    private String appointDeliveryEndTime;

    private String deliveryTime;
    //配送时间
    private String deliveryTimeBegin;
    private String deliveryTimeEnd;
    private String orderSource;
    //订单来源
    private String keyword;
    //关键字
    private String categoryId;
    //商品分类id
    private String categoryFatherId;
    //商品父分类id
    private String[] categoryIdList;
    //商品分类id
    private String type;
    //类型
    private String shopId;
    //店铺ID
    private String providerName;
    //供货商
}
