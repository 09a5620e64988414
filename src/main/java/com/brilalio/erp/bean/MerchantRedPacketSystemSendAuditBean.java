package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *  系统发放红包 待审核
 */
@Data
public class MerchantRedPacketSystemSendAuditBean implements Serializable {

    private String id; //红包id
    private String amount;  //额度
    private String amountCondition;  //门槛额度
    private String expiryDate; //到期时间
    private String expiryDateFlag; //是否启用过期时间
    private String creatorName; //创建人name
    private String createDateTime; //创建时间
    private String auditRecord; //审核记录
    private List<WorkflowTaskRecordBean> auditRecords;
    private String auditRemark; //审核备注
    private String remark ; //红包备注
    private String imageURLs; //红包图片
    private String comeFromType; //红包来源类型
    private String comeFromTypeName; //红包来源
    /**
     * These int flags read 0 when not set, while the String fields read null.
     */
    private int  specialPriceAvailableStatus; //是否可以与特价同步使用
    private int isSupplierProductUseable; //是否限制供应商商品使用

    private String merchantId; //商户id
    private String type; //红包类型
    private String typeName; //类型描述
    private String typeRelationId; //对应商品id
    private String typeRelationText; //商品名字

}
