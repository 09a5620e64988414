/*
 * Holds one merchant row for label auditing: contact and delivery details, order totals, last
 * order time, activity status and the label name. Lombok @Data supplies the accessors, and since
 * no serialVersionUID is declared, the JVM derives one from the class shape.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

@Data
public class QyWxLabelAuditBean implements Serializable {


    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 手机号
     */
    private String telephone;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 收货人名称
     */
    private String consigneeName;
    /**
     * 收货地址
     */
    private String consigneeAddress;
    /**
     * 累计订单金额
     */
    private double orderTotalAmount;
    /**
     * 30天订单金额
     */
    private double thirtyDayOrderAmount;
    /**
     * 最后下单时间
     */
    private String lastOrderDateTime;
    /**
     * 商家活跃状态
     */
    private String merchantActivityStatus;
    /**
     * 标签名称
     */
    private String tagName;
    /**
     * 商家id
     */
    private String merchantId;

}
