/*
 * Holds one product specification's stock-warning row: identifiers for the spec, product and shop,
 * stock figures (original, available, in transit, planned), 7- and 30-day sales totals, a
 * purchasable amount, status list, and supplier and listing details. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every field, so the class carries no logic
 * of its own.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Generated equals and hashCode compare every field, including the List and BigDecimal, so two
 * rows match only when all values match.
 */
@Data
public class MineWarnProductBean implements Serializable {

	/**
	 * 主键id
	 */
	private String id;
    /**
     * 规格id
     */
    private String productBasicSpecificationId;
    /**
     * 商品id
     */
    private Integer productId;
    /**
     * 商品基础信息id
     */
    private int productBasicInfoId;
    /** 
	 * 规格名称
	 */
	private String specificationName;
	/**
	 * 商品名称
	 */
	private String productName;
	
	/**
	 * 商品数量
	 */
	private double quantity;
	/**
	 * As a primitive int this defaults to 0 when unset, so a missing value cannot be told apart
	 * from zero.
	 */
	private int available;
	/**
	 * 商品是否展示
	 */
	private int isAppDisplay;
	/**
	 * 商品是否已删除
	 */
	private int isDelete;
    /**
     * 拆分的基础规格id
     */
    private int splitBasicSpecificationId;
    /**
     * 关联数量
     */
    private double specificationRelationNum;
    /**
     * 店铺id
     */
    private int shopId;
    /**
     * 最近7天销售数量
     */
    private double lastSevenDaysQuantityTotal;
    /**
     * 最近30天销售数量
     */
    private double lastThirtyDaysQuantityTotal;
    /**
     * 原始库存
     */
    private double originalQuantity;

    /**
     * 可用库存
     */
    private double stockQuantity;

    /**
     * 在途库存
     */
    private double transitQuantity;
    /**
     * 计划数量
     */
    private double planQuantity;
    /**
     * 可采购数量
     */
    private BigDecimal addCartNum;
    /**
     * 商品现有状态
     */
    private List<String> orderTypeList;
    /**
     * 供应商名称
     */
    private String providerName;

    
    /** 
     * 被主公司铺货的次数
     */
    private String supplierShopQuantity;
    /**
     * 被主公司铺货的公司
     */
    private String supplierShopName;
    /** 
     * 商品图片地址
     */
    private String productPreviewImageURL;
    /**
     * 商城上架次数
     */
    private double productMerchantCount;
    
}
