package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 商户类型审核信息实体类
 *
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class MerchantTypeBean implements Serializable{

    /**
     * 商户电话
     */
    private String telephone;
    /**
     * 新商户类型
     */
    private String newMerchantType;
    /**
     * 申请时间
     */
    private long createTime;
    /**
     * 注册时间
     */
    private long registerTime;
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 关联业务员
     */
    private String relateSalesmam;
    /**
     * 原商户类型
     */
    private String originalMerchantType;
    /**
     * 图片地址
     */
    private String imageURLs;
    /**
     * 商户id
     */
    private String merchantId;

}
