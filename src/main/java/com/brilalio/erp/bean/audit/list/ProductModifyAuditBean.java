package com.brilalio.erp.bean.audit.list;

import com.brilalio.erp.bean.audit.AuditProductBasicInfoForAppVO;
import com.brilalio.erp.bean.audit.AuditProductBasicSpecificationForAppVO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

//erp商品编辑审核对象
@Data
public class ProductModifyAuditBean implements Serializable {
    /** 创建时间 **/
    private String createDateTime;
    /** 申请人 **/
    private String username;
    /** 内容 **/
    private String operatingRange;
    /** 业务类型 **/
    private String type;
    /**上次受理时间**/
    private String lastAuditDateTime;
    /**原值**/
    private String originalName;
    /**更改值**/
    private String modifiedName;
    /**变动原因**/
    private String reason;
    /**附件**/
    private String imageURLs;
    /** 审核状态 **/
    private String auditStatus;
    /* 商品信息 */
 private AuditProductBasicInfoForAppVO productBasicInfoVO;
    /* 商品规格信息 */
 private List<AuditProductBasicSpecificationForAppVO> productBasicSpecificationVO;


}
