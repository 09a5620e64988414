/*
 * Holds one order's data as a plain record: amounts, statuses and timestamps as text, the delivery
 * person, merchant and consignee with a broken-down address, and the ordered product snapshots.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString from the fields, so
 * renaming or adding a field changes that generated API. Serializable lets instances go through
 * standard Java serialization.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 实体层
 */
@Data
public class OrderInfoBean implements Serializable {
    /**
     * Keep this constant unchanged so that earlier serialized instances can still be read back; a
     * different value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5037910458161397280L;
    // 表的id
    private String id;
    // 订单编号
    private String orderNo;
    // 配送员Id
    private String deliverymanId;
    // 配送员名称
    private String deliverymanName;
    // 配送员电话
    private String deliverymanTelephone;
    // 商品金额
    private String productPrice;
    // 订单金额
    private String totalPrice;
    // 退款金额
    private String refundPrice;
    // 优惠金额
    private String promotionPrice;
    // 运费
    private String shippingPrice;
    // 应付（实付）金额
    private String payablePrice;
    // 订单状态
    private String orderStatus;
    // 下单时间
    private String orderTime;
    // 分配时间
    private String assignTime;
    // 期望送达开始时间
    private String appointDeliveryStartTime;
    // 期望送达结束时间
    private String appointDeliveryEndTime;
    // 运单号(第三方)对应配送期望开始时间
    private String appointDeliveryStartTimeStr;
    // 运单号(第三方)对应配送期望结束时间
    private String appointDeliveryEndTimeStr;
    // 发货时间
    private String shippingTime;
    // 送达时间
    private String deliveryTime;
    // 付款方式
    private String payMethod;
    // 付款时间
    private String payTime;
    // 订单过期时间
    private String expireTime;
    // 商户Id
    private String merchantId;
    // 商户名称
    private String merchantName;
    // 商户电话
    private String merchantTelephone;

    // 收货人姓名
    private String consigneeName;
    // 收货商户名称
    private String consigneeMerchantName;
    // 收货人详细地址
    private String consigneeAddress;
    // 收货人电话
    private String consigneeTelephone;
    // 省份
    private String addressProvinceName;
    // 省份Id
    private String addressProvinceId;
    // 城市
    private String addressCityName;
    // 城市Id
    private String addressCityId;
    // 区/县
    private String addressDistrictName;
    // 区/县
    private String addressDistrictId;
    // 街道
    private String addressStreetName;
    // 街道
    private String addressStreetId;
    // 收货地址
    private String addressId;
    // 经度
    private String addressLng;
    // 纬度
    private String addressLat;
    // 地址描述
    private String addressDescription;
    // 图片样例
    private String addressImageURLs;
    // 备注
    private String remark;
    /**
     * This is a String, not a boolean, so Lombok names its accessors getIsNullRemark and
     * setIsNullRemark.
     */
    private String isNullRemark;
    // 营销员ID
    private String orderSalesmanId;
    // 营销员名称
    private String orderSalesmanName;
    // 支付状态
    private String paymentStatus;
    // 评价状态
    private String evaluationStatus;
    // 订单商品视图
    private ArrayList<OrderSnapshotSpecificationBean> orderProductSnapshotList;
    /**
     * Like the other amounts in this record, this is held as text, so any arithmetic must parse it
     * first and handle a null or non-numeric value.
     */
    private String sumCost;
    // 配送单号
    private String assignNo;

    // 订单是否已打印
    private String isPrinted;

    private String merchantRedPacketId;

    private String redPacketAmount;

    private String pointDeductionPrice;

    private String orderSource;

    private String orderNoQrcode;

    private String flag;

    private String placeOrderMan;

    /**
     * Times are plain strings here, so this class enforces no date format or ordering.
     */
    private String cancelOrderTime;

    private String lineName;

    private String type;

    /**
     * Also text, so callers must parse it before applying it to a price.
     */
    private String  priceRate;

    private String payableOriginalPrice;

    private String defaultMerchantName;

    private String shopId;
    private String lastPrintUserId;
    private String lastPrintUser;
    private String lastPrintTime;
    private String umsParam;

    /**
     * Every non-static field, this one included, takes part in the generated equals, hashCode and
     * toString.
     */
    private String relationSalesmanName;
}
