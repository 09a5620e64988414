package com.brilalio.erp.bean.temquery;

import java.io.Serializable;

import lombok.Data;

/**
 * 可编辑商品列表查询bean
 */
@Data
public class EditProductInfoQueryBean implements Serializable {
    /**
     * 商品名称
     */
    private String name;
    /**
     * 审核状态
     */
    private String isDisplay;
    /**
     * 是否删除
     */
    private String isDelete;
    /**
     * 商品id
     */
    private String productBasicInfoId;
}
