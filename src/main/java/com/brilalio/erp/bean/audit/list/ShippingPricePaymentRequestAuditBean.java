package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the nested
 * detail list takes part in equality and string output.
 */
@Data
public class ShippingPricePaymentRequestAuditBean implements Serializable {

    /**
     * Primitive fields default to 0 when unset, so a missing id cannot be told apart from id 0.
     */
    private int id;//主键

    private long requestTime;//申请时间
    private String unloadCompanyName;//卸货商家
    private String payCompanyName;//付款公司
    private String remark;//备注
    private int type;//类型
    private String typeStr;//类型描述

    private String settlementMethodStr;//结算方式描述
    private String paymentMethodStr;//付款方式描述
    private double amount;//本次支付金额
    private double payablePrice;//应付金额
    private String reconciliationMethodStr;//对账方式描述
    private String payeeName;//（银行）户名
    private String bankAccount;//银行账户（账号）
    private String openingBank;//开户行
    private String openingBranch;//开户支行
    private String shippingPricePaymentNo;//付款记录编号

    private int userId;//申请人 userId
    private String userName;//申请人姓名
    private String imageURLs;//凭证图片
    private int shopId;//店铺id

    private String status;//状态
    private String statusStr;//状态描述
    private double driverIndemnificationAmount;//司机补偿金额
    private String indemnificationRemark;//补偿备注

    //审批标志
    private Object auditFlag;

    private List<ShippingPricePaymentRequestDetailListBean> shippingPricePaymentRequestDetailList;//付款申请关联的运输明细列表

    /**
     * Static and Serializable so details can be built without an enclosing bean and serialized
     * along with it.
     */
    @Data
    public static class ShippingPricePaymentRequestDetailListBean implements Serializable {

        private String customName;//收货商家
        private String routeLocations;//运输路线描述
        private String transportMethodStr;//运输方式描述
        private long recordingTime;//上报时间
        private String transportCompanyName;//承运公司
        private String driverInfo;//司机信息
        private String licensePlate;//车牌号
        private String trainNumber;//车次号
        private double weight;//重量
        private double amount;//运费金额
        private String imageUrls;//运输凭证图片
        private String relationshipNos;//相关单号
    }
}
