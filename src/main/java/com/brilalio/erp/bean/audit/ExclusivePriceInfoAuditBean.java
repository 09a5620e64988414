package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 专属价审核信息实体类
 *
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class ExclusivePriceInfoAuditBean implements Serializable{

    /**
     * id
     */
    private int id;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 规格
     */
    private String specificationName;
    /**
     * 标准价
     */
    private double price;
    /**
     * 专属价
     */
    private double exclusivePrice;
    /**
     * 业务员名字
     */
    private String  salesmanName;
    /**
     * 商户店铺名
     */
    private String shopName;
    /**
     * 申请时间
     */
    private long createTime;
    /**
     * 申请商户
     */
    private String merchantName;
    /**
     * 申请商户id
     */
    private String merchantId;
    /**
     * 收货人
     */
    private String consigneeName;
    /**
     * 收货人地址
     */
    private String consigneeAddress;
    /**
     * 备注
     */
    private String remark;
    /**
     * 商户电话
     */
    private String merchantTelephone;
    /**
     * 图片地址
     */
    private String imageURLs;
    /**
     * 供应商
     */
    private String providerName;

}
