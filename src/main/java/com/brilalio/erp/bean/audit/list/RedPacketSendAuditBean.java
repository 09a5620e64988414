package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/*
*@description:红包发送审核实体
*/
@Data
@ToString
public class RedPacketSendAuditBean implements Serializable {

    private String merchantTelephone;//商户电话

    /**
     * Primitive doubles default to 0.0 when unset, so a missing amount or threshold cannot be told
     * from zero.
     */
    private double amount;//面额

    private double amountCondition;//门槛

    private String comeFromType;//来源


    private String expiryDateFlag;//有效期标志

    private String expiryDate;//过期日期

    private String createDateTime;//红包创建时间

    private String merchantId;//商户ID

    private String type;//类型

    private String typeName;//优惠券名称

    private String typeRelationId;//优惠券编号
}
