/*
 * Carries one order flagged in ERP audit for exceeding its shop's credit limit, with the allowed
 * credit line kept as text; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.Data;

/**
* @Description: ERP 审核 超过挂账额度
*/
@Data
public class ExceedingCreditLimitBean implements Serializable {
    /**
     * Pinned serialization version: changing it makes already serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6435019826691387963L;

    /**
      * 主键
      */
    private Integer id;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 下单时间
     */
    private long orderTime;
    /**
     * 应付金额
     */
    private double payablePrice;
    /**
     * 公司id
     */
    private int shopId;
    /**
     * 公司名称
     */
    private String shopName;
    /**
     * 已欠款金额
     */
    private double arrearsAmount;
    /**
     * 允许挂账额度
     */
    private String creditLine;
    /**
     * 凭证
     */
    private String imageUrls;
}
