/*
 * Holds one product price feedback: the product, the customer and shop it concerns, a price seen
 * on another channel, and its per-specification records. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *   商品价格反馈
 */
@Data
public class ProductPriceFeedbackBean implements Serializable {

    private static final long serialVersionUID = -6435019826691387963L;
    private Long id;
    private Long productId;
    private String productName;
    private String consigneeMerchantName;//客户
    private String shopName;//商家
    private String merchantTelephone;//商家电话
    private String feedbackNo;//反馈编号

    /**
     * Primitive double, so it reads 0 rather than null when never set.
     */
    private double otherPrice ;
    private String imageUrls ;
    private String remark ;
    private Integer shopId ;
    private String status ;
    /**
     * Primitive long, so an unset time reads 0.
     */
    private long createTime ;
    private String merchantId;
    /**
     * Each record holds its own feedbackNo string, which can be matched against this entry's.
     */
    private List<ProductPriceFeedbackRecordBean> feedbackRecordBeans;

    /**
     * 其他渠道
     */
    private String othersChannels;

}
