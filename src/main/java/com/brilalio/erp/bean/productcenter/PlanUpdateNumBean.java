/*
 * Carries one demand line of a purchase plan between the purchaser, supplier and ordering-platform
 * sides: product and specification ids, requested and sellable quantities, prices, sales
 * statistics and highlight flags. Lombok's @Data supplies accessors, equals, hashCode and toString
 * for every field, and the hand-written accessors below take the place of the generated ones with
 * the same names. Many values are Strings and several are typed Object, and the bean itself has no
 * code linking an extra-prefixed field to its counterpart.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

/**
 * Generates getters (isMarkHighLight style for the two boolean fields), setters, a no-argument
 * constructor since no field is final, and equals/hashCode/toString over all fields, so two beans
 * that differ only in a temporary extra field are unequal; toString follows declaration order,
 * placing forecastTurnoverDays and currentQuantity after forecastProfitRate.
 */
@Data
public class PlanUpdateNumBean implements Serializable {

    /**
     * 需求单id
     */
    private String id;
    /**
     * 采购计划id
     */
    private String purchasePlanNoteId;
    /**
     * 商品id
     */
    private String productId;
    /**
     * 商品规格id
     */
    private String productSpecificationId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品规格名称
     */
    private String productSpecificationName;
    /**
     * （求购商出）需求规格数
     */
    private String purchaserSpecificationQuantity;
    /**
     * （供应商出）可售规格数
     */
    private String supplierSpecificationQuantity;
    /**
     * 临时字段，用来存储supplierSpecificationQuantity的值
     */
    private Object extraSupplierSpecificationQuantity;
    /**
     * 商品基础信息id
     */
    private String productBasicInfoId;
    /**
     * 商品基础信息规格id
     */
    private String productBasicSpecificationId;
    /**
     * （求购商出）求购金额
     */
    private String amount;
    /**
     * 批注
     */
    private String comment;
    /**
     * （供应商出）货源审核状态
     */
    private String auditStatus;
    /**
     * （供应商出）求购商门店id
     */
    private String purchaserShopId;
    /**
     * （订货平台出）供货商门店id
     */
    private String supplierShopId;
    /**
     * (求购商出)初始量
     */
    private String initAmount;
    /**
     * (求购商出)产生该需求的原因
     */
    private String createReason;
    /**
     * (供应商出)标记订货平台传递过来的标志位
     */
    private Object transferNumber;

    /**
     * 临时字段
     */
    private Object extraTransferNumber;
    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 商品定价
     */
    private String price;

    /**
     * （供应商出）供货商可售规格
     */
    private String supplierSpecificationAvailable;

    /**
     * 临时字段，供应商可售规格
     */
    private Object extraSupplierSpecificationAvailable;

    /**
     * （供应商出）求购商可售规格
     */
    private String purchaserSpecificationAvailable;

    /**
     * 商品中分类
     */
    private Object categoryFatherId;
    /**
     * 商品小分类
     */
    private Object categoryId;
    /**
     * 商品类型
     */
    private Object productType;

    /**
     * 采购人员id
     */
    private String linkman;
    /**
     * 是否是称重商品
     */
    private Object isWeigh;
    /**
     * 称重商品的单位千克数
     */
    private double weighTon;

    /**
     * 7天的销量
     */
    private String sevenDaySales;

    /**
     * 商户id
     */
    private Object tenantId;

    /**
     * 商品分类
     */
    private Object productClassificationId;

    /**
     * 商品大分类
     */
    private Object secondProductClassificationId;

    /**
     * 商品规格单位
     */
    private String specificationUnit;

    /**
     * 上次采购单中该商品的采购价格
     */
    private Object lastPurchasePrice;

    /**
     * 该商品在采购单中的在途量
     */
    private Object purchaseInTransitNo ;

    /**
     * 该商品购买中中附送的赠品数
     */
    private String giveawayNum;

    /**
     * 最近7天非加盟总店的下单数量
     */
    private Object lastSevenDaysQuantityNoHeadShop;
    /**
     * 最近30天非加盟总店的下单数量
     */
    private Object lastThirtyDaysQuantityNoHeadShop;

    /**
     * 最近30天加盟总店的下家下单数量
     */
    private Object lastThirtyDaysQuantityFranchiseHeadshop;

    /**
     * 最近30天终端售价定位
     */
    private Object lastThirtyDaysRateTerminal;

    /**
     * 最近30天平均批发售价
     */
    private Object lastThirtyDaysAveragePriceTerminal;
    /**
     * 预计毛利率
     */
    private String forecastProfitRate;

    /**
     * Lombok skips an accessor whose name is already declared, so this plain assignment is what
     * every caller of setPrice runs; price is stored as a String with no parsing.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setSupplierSpecificationAvailable(String supplierSpecificationAvailable) {
        this.supplierSpecificationAvailable = supplierSpecificationAvailable;
    }

    /**
     * Stores the value as given; because the bean is Serializable, a non-null value in this or any
     * other Object field must itself be serializable or writing the bean throws
     * NotSerializableException.
     */
    public void setExtraSupplierSpecificationAvailable(Object extraSupplierSpecificationAvailable) {
        this.extraSupplierSpecificationAvailable = extraSupplierSpecificationAvailable;
    }

    public void setPurchaserSpecificationAvailable(String purchaserSpecificationAvailable) {
        this.purchaserSpecificationAvailable = purchaserSpecificationAvailable;
    }

    /**
     * The category fields are Object, so the generated getters return Object and readers must
     * cast; an id set as Long 12 comes back as that Long, not as the String "12".
     */
    public void setCategoryFatherId(Object categoryFatherId) {
        this.categoryFatherId = categoryFatherId;
    }

    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }
    public void setProductClassificationId(Object productClassificationId) {
        this.productClassificationId = productClassificationId;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Returns null until setExtraTransferNumber is called; the bean never copies transferNumber
     * into it.
     */
    public Object getExtraTransferNumber() {
        return extraTransferNumber;
    }

    public void setExtraTransferNumber(Object extraTransferNumber) {
        this.extraTransferNumber = extraTransferNumber;
    }

    /**
     * Setting this leaves supplierSpecificationQuantity unchanged and the reverse holds too, so
     * the pair can disagree, and since equals compares both, such a mismatch alone makes two beans
     * unequal.
     */
    public void setExtraSupplierSpecificationQuantity(Object extraSupplierSpecificationQuantity) {
        this.extraSupplierSpecificationQuantity = extraSupplierSpecificationQuantity;
    }

    public void setSupplierShopId(String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setSpecificationUnit(String specificationUnit) {
        this.specificationUnit = specificationUnit;
    }

    public void setLastPurchasePrice(Object lastPurchasePrice) {
        this.lastPurchasePrice = lastPurchasePrice;
    }

    public void setPurchaseInTransitNo(Object purchaseInTransitNo) {
        this.purchaseInTransitNo = purchaseInTransitNo;
    }

    /**
     * The flag is Object, so equality depends on the stored type: Integer 1 and String "1" are not
     * equal under the generated equals.
     */
    public Object getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(Object transferNumber) {
        this.transferNumber = transferNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchasePlanNoteId(String purchasePlanNoteId) {
        this.purchasePlanNoteId = purchasePlanNoteId;
    }

    public void setGiveawayNum(String giveawayNum) {
        this.giveawayNum = giveawayNum;
    }

    /**
     * The statistics setters from here down store values without rounding, so a BigDecimal set as
     * 12.50 keeps scale 2 and is not equal to 12.5 under equals.
     */
    public void setLastSevenDaysQuantityNoHeadShop(Object lastSevenDaysQuantityNoHeadShop) {
        this.lastSevenDaysQuantityNoHeadShop = lastSevenDaysQuantityNoHeadShop;
    }

    public void setLastThirtyDaysQuantityNoHeadShop(Object lastThirtyDaysQuantityNoHeadShop) {
        this.lastThirtyDaysQuantityNoHeadShop = lastThirtyDaysQuantityNoHeadShop;
    }

    public void setLastThirtyDaysQuantityFranchiseHeadshop(Object lastThirtyDaysQuantityFranchiseHeadshop) {
        this.lastThirtyDaysQuantityFranchiseHeadshop = lastThirtyDaysQuantityFranchiseHeadshop;
    }

    public void setLastThirtyDaysRateTerminal(Object lastThirtyDaysRateTerminal) {
        this.lastThirtyDaysRateTerminal = lastThirtyDaysRateTerminal;
    }

    public void setLastThirtyDaysAveragePriceTerminal(Object lastThirtyDaysAveragePriceTerminal) {
        this.lastThirtyDaysAveragePriceTerminal = lastThirtyDaysAveragePriceTerminal;
    }

    /**
     * Unlike the Object statistics above, the rate is a String, kept exactly as the caller
     * formatted it.
     */
    public void setForecastProfitRate(String forecastProfitRate) {
        this.forecastProfitRate = forecastProfitRate;
    }

    /**
     * The field is declared further down; Java resolves fields regardless of order, so this getter
     * and its setter work as written.
     */
    public Object getForecastTurnoverDays() {
        return forecastTurnoverDays;
    }

    public void setForecastTurnoverDays(Object forecastTurnoverDays) {
        this.forecastTurnoverDays = forecastTurnoverDays;
    }

    /**
     * currentQuantity can be null, but the primitive doubles weighTon and enableAmount read 0.0
     * when never set.
     */
    public void setCurrentQuantity(String currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    /**
     * 预计周转天数
     */
    private Object forecastTurnoverDays;

    /**
     * 当前数量
     */
    private String currentQuantity;

    /**
     * 是否加粗  true 加粗 false 不加粗
     */

    private boolean markHighLight;

    /**
     * 商品规格售价
     */
    private String specificationPrice;

    /**
     * 商品规格成本
     */
    private String specificationCost;

    /**
     * 含赠品的采购价格
     */
    private String containGiveawayPurchasePrice;

    /**
     * (求购商出) 该需求在问题列表中的处理状态
     */
    private Object status;

    /**
     * 业务字段
     */
    private String statusStr;

    /**
     * 是否加粗 ：key 该值对应的单元格是否要加粗
     */
    private boolean reserveQuantityMarkHighLight;

    /**
     * （订货平台出）供应商采购该商品的指定预留量
     */
    private String supplierSkuReserveQuantity;

    /**
     * 可用数量
     */
    private double enableAmount;

}
