package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单退款审核属性实体类
 *
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class OrderRefundAuditAttributeBean implements Serializable {
    /**
     * 发起单号
     */
    private String refundOrderNo;
    /**
     * 退货 是否拉回库存
     */
    private String isPullBack;
    /**
     * 非客服发起 退货 退款方式
     */
    private String refundMethod;
    /**
     * 非客服发起 退货 是否有效二次营销
     */
    private String isEffectSecondarySales;
    /**
     * 指定客服部门
     */
    private String designatedDepartment;
    /**
     * 指定客服人员id
     */
    private String designatedUserId;
    /**
     * 处理方式
     */
    private String handleMethod;


}
