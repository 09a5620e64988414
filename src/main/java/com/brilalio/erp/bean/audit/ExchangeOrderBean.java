package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
* @Description: ERP 审核 换货单
*/
@Data
public class ExchangeOrderBean implements Serializable {
    /**
      * 创建人名字
      */
    private String createUserName;
    /**
     * 换货单号
     */
    private String exchangeOrderNo;
    /**
     * 原订单号
     */
    private String orderNo;
    /**
     * 创建日期
     */
    private String createTime;
    /**
     * 商家电话
     */
    private String merchantTelephone;
    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 收货商家名称
     */
    private String consigneeMerchantName;
    /**
     * 换货备注
     */
    private String remark;
    /**
     * 收货人
     */
    private String consigneeName;
    /**
     * 地址
     */
    private String consigneeAddress;
    /**
     * 换货凭证
     */
    private String imageUrl;
    /**
     * 线路
     */
    private String lineName;
    /**
     * 商家编码
     */
    private String merchantId;
    /**
     * 业务员
     */
    private String relationSalesman;
    /**
     * 换货商品列表
     */
    private List<ExchangeOrderProductSnapshotBean> exchangeProductSnapshotAuditVOList = new ArrayList<>();
}
