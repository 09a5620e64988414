/*
 * Holds one after-sales refund order as a Lombok @Data bean, so getters, setters, equals, hashCode
 * and toString are generated from the fields below. Amounts, IDs and times are carried as text,
 * and related product snapshots, audit records, weigh records and stock adjustments are carried as
 * lists. The nested deliveryman task class names its fields with an X suffix, but Gson
 * @SerializedName maps them back to the plain JSON keys such as "id" and "status", so its
 * accessors are getIdX and similar.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.audit.OrderAdjustStockBean;
import com.brilalio.erp.bean.audit.OrderRefundAuditAttributeBean;
import com.brilalio.erp.bean.audit.WeighRecordBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @Description: 售后订单接口数据实体对象
 */
@Data
public class RefundOrderBean implements Serializable {

    /**
     * Amounts and timestamps are kept as String, so no arithmetic or date checks happen in this
     * bean and an empty or malformed value passes through unchanged.
     */
    private String id;
    private String refundOrderNo;
    private String orderNo;
    private String deliveryNo;
    private String amount;
    private String description;
    private String type;
    private String status;
    private String imageurls;
    private String cityId;
    private String shopId;
    private String timestamp;
    private String merchantId;
    private String auditDescription;
    private String merchantTelephone;
    private String consigneeMerchantName;
    private String consigneeName;
    private String payMethod;
    private String poundageAmount;
    private String returnShippingPrice;
    private String consigneeAddress;
    private String addressProvinceId;/* 省份*/
    private String addressCityId;/* 城市*/
    private String addressDistrictId;/* 区域*/
    private String addressStreetId;/* 街道*/
    private String addressId;/* 地址ID*/
    private String sumCost;
    private String returnCause;
    private String refundMethodStr;//退款方式
    private String deliverymanName;//配送员名称
    private String auditRecord;/* 退货单审批详情*/
    /**
     * Not initialised, so it stays null until set, unlike the two lists initialised further down.
     */
    private List<RefundOrderProductSnapshotBean> refundOrderProductSnapshots;
    private String poundageAmountReviewers;//手续费的审批信息
    private List<WorkflowTaskRecordBean> auditRecords;
    private String returnShippingPriceReviewers;//退货运费的审批信息
    private String shippingPrice;
    private String refundOrderSubmiter;

    private String refundRedPacketAmount;/* 退货申请-退款红包送达金额*/
    private String refundPointAmount;/* 退货申请-退款积分金额*/
    private String auditDateTime;/* 审核时间*/
    private String deductPointAmount;/* 商户退货扣除积分数*/
    private String orderType; // 订单类型

    private String warehouseName;  //所属的大仓名称

    private String lineName;  //所属线路的名称

    private  String  pullBackStr;//退货状态

    /**
     * Starts as an empty list, so an instance built through the constructor can be iterated before
     * anything is set.
     */
    private List<WeighRecordBean> weighRecordList = new ArrayList<>();/* 客户称重记录*/

    private List<OrderAdjustStockBean> refundOrderAdjustStockInfoList = new ArrayList<>();/* 回库退货单*/

    private RefundOrderDeliverymanTaskBean refundOrderDeliverymanTask;/* 退货单配送员*/
    private String purchaseUserName;

    private String relationSalesman; // 关联业务员

    /**
     * Boxed Integer, so it can be null when unset, while isDesignated below is a primitive int
     * that defaults to 0.
     */
    private Integer providerType;    // 是否寄售

    private int isDesignated;

    private OrderRefundAuditAttributeBean orderRefundAuditAttribute;


    /**
     * 退货配送员任务
     */
    @Data
    public static class RefundOrderDeliverymanTaskBean {

        /** 退货配送员任务ID*/
        @SerializedName("id")
        private Integer idX;
        /** 退货申请单号*/
        @SerializedName("refundOrderNo")
        private String refundOrderNoX;
        /** 买家所属店ID*/
        @SerializedName("shopId")
        private Integer shopIdX;
        /** 配送员ID*/
        private Integer deliverymanId;
        /** 配送员*/
        @SerializedName("deliverymanName")
        private String deliverymanNameX;
        /** 配送员电话*/
        private String deliverymanTelephone;
        /** 备注*/
        private String remark;
        /** 配送员证照*/
        @SerializedName("imageurls")
        private String imageurlsX;
        /** 配送员签收状态 */
        private Integer fetchStatus;
        /** 状态 */
        @SerializedName("status")
        private Integer statusX;
        /** 商品签收时间*/
        private String fetchTime;
        private String createTime;
        private String updateTime;
    }
}
