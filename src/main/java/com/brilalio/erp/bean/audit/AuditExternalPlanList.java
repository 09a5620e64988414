/*
 * Holds one row of an external purchase-plan audit listing. Each row carries product and
 * specification identity, supplier data, planned and initial amounts, prices, sales and stock
 * figures, and a highlight flag with its reasons. The class has no logic linking its fields, so
 * derived figures such as forecast profit rate or turnover days are stored exactly as the caller
 * sets them. Lombok's @Data supplies every accessor not written out below, plus equals, hashCode
 * and toString over all fields. For the object to serialize, the highlight-reason list stored in
 * it must itself be serializable.
 */
package com.brilalio.erp.bean.audit;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates only the accessors missing here, such as getId, getProductName, getAmount,
 * getPrice and both accessors for lastSevenDaysQuantityNoHeadShop; the hand-written ones take
 * their place. The generated equals and hashCode cover every field, including the mutable list.
 * Changing any field of an object held in a HashSet, or used as a HashMap key, therefore breaks
 * lookups.
 */
@Data
public class AuditExternalPlanList implements Serializable {
    /**
     * id is a primitive int that defaults to 0 when never set, so an unset id cannot be told apart
     * from a real id of 0; supplierId behaves the same way.
     */
    private int id;
    private String productName;
    private String productSpecificationName;
    /**
     * amount and every other double field default to 0.0, so a zero may mean either "not filled
     * in" or a true zero quantity or price.
     */
    private double amount;
    private String comment;
    //审核状态
    private String auditStatus;
    //初始预约数量
    private double initAmount;
    //生成理由
    private String createReason;
    //入库单号
    private String transferNumber;
    //额外入库单号
    private String extraTransferNumber;
    //供应商id
    private int supplierId;
    //供应商名称
    private String supplierName;
    /**
     * Only the setter for price is written out below; getPrice comes from Lombok.
     */
    private double price;
    //加盟规格可用
    private String supplierSpecificationAvailable;
    //供应商额外规格可用
    private String extraSupplierSpecificationAvailable;
    //自营规格可用
    private String purchaserSpecificationAvailable;
    //分类ID
    private String categoryFatherId;
    /**
     * Shares the category comment above with categoryFatherId; both are strings, unlike the int id
     * and supplierId.
     */
    private String categoryId;
    //自营加盟标记
    private String productType;
    //联系方式
    private String linkman;
    //是否称重
    private String isWeigh;
    //规格重量
    private double weighTon;
    //七天销量
    private double sevenDaySales;
    //租户id
    private String tenantId;
    //一级品类id
    private String productClassificationId;
    //二级品类id
    private String secondProductClassificationId;
    //规格单位
    private String specificationUnit;
    //最近一次采购价格
    private double lastPurchasePrice;
    //在途采购数
    private String purchaseInTransitNo;
    //赠品参考值
    private double giveawayNum;
    //7天销量
    private double lastSevenDaysQuantityNoHeadShop;
    //30天销量
    private double lastThirtyDaysQuantityNoHeadShop;
    //加盟商订货
    private double lastThirtyDaysQuantityFranchiseHeadshop;
    //30天动销率
    private double lastThirtyDaysRateTerminal;
    /**
     * Set and read only through the explicit accessors below; the object never derives it from the
     * other thirty-day figures.
     */
    private double lastThirtyDaysAveragePriceTerminal;
    //预测毛利率
    private double forecastProfitRate;
    //预测周转时间
    private double forecastTurnoverDays;
    //是否高亮
    private boolean markHighLight;
    //高亮原因
    private List<String> highLightReason;
    //规格售价
    private double specificationPrice;
    //规格成本
    private double specificationCost;
    //商品ID
    private String productId;
    //商品规格ID
    private String productSpecificationId;
    //当前库存数量
    private double currentQuantity;
    //赠品采购价
    private double containGiveawayPurchasePrice;

    /**
     * These hand-written accessors are plain reads and writes with no validation, rounding or null
     * checks, so negative amounts or null strings are stored exactly as given.
     */
    public String getProductId() {
        return productId;
    }

    public String getProductSpecificationId() {
        return productSpecificationId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSpecificationId(String productSpecificationId) {
        this.productSpecificationId = productSpecificationId;
    }

    public void setLastThirtyDaysQuantityNoHeadShop(double lastThirtyDaysQuantityNoHeadShop) {
        this.lastThirtyDaysQuantityNoHeadShop = lastThirtyDaysQuantityNoHeadShop;
    }

    public double getLastThirtyDaysQuantityNoHeadShop() {
        return lastThirtyDaysQuantityNoHeadShop;
    }

    public double getSpecificationPrice() {
        return specificationPrice;
    }

    public double getSpecificationCost() {
        return specificationCost;
    }

    public void setSpecificationPrice(double specificationPrice) {
        this.specificationPrice = specificationPrice;
    }

    public void setSpecificationCost(double specificationCost) {
        this.specificationCost = specificationCost;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean, which matches the name Lombok
     * would generate, so no second getter appears.
     */
    public boolean isMarkHighLight() {
        return markHighLight;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
     * row's reasons and its hashCode; it stays null until set.
     */
    public List<String> getHighLightReason() {
        return highLightReason;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Setting reasons does not set markHighLight, so callers must keep the flag and the list
     * consistent themselves.
     */
    public void setHighLightReason(List<String> highLightReason) {
        this.highLightReason = highLightReason;
    }

    public void setMarkHighLight(boolean markHighLight) {
        this.markHighLight = markHighLight;
    }

    public void setForecastProfitRate(double forecastProfitRate) {
        this.forecastProfitRate = forecastProfitRate;
    }

    public void setForecastTurnoverDays(double forecastTurnoverDays) {
        this.forecastTurnoverDays = forecastTurnoverDays;
    }

    public double getForecastProfitRate() {
        return forecastProfitRate;
    }

    public double getForecastTurnoverDays() {
        return forecastTurnoverDays;
    }

    public void setLastThirtyDaysQuantityFranchiseHeadshop(double lastThirtyDaysQuantityFranchiseHeadshop) {
        this.lastThirtyDaysQuantityFranchiseHeadshop = lastThirtyDaysQuantityFranchiseHeadshop;
    }

    public void setLastThirtyDaysRateTerminal(double lastThirtyDaysRateTerminal) {
        this.lastThirtyDaysRateTerminal = lastThirtyDaysRateTerminal;
    }

    public void setLastThirtyDaysAveragePriceTerminal(double lastThirtyDaysAveragePriceTerminal) {
        this.lastThirtyDaysAveragePriceTerminal = lastThirtyDaysAveragePriceTerminal;
    }

    public double getLastThirtyDaysQuantityFranchiseHeadshop() {
        return lastThirtyDaysQuantityFranchiseHeadshop;
    }

    public double getLastThirtyDaysRateTerminal() {
        return lastThirtyDaysRateTerminal;
    }

    public double getLastThirtyDaysAveragePriceTerminal() {
        return lastThirtyDaysAveragePriceTerminal;
    }

    public void setGiveawayNum(double giveawayNum) {
        this.giveawayNum = giveawayNum;
    }

    public double getGiveawayNum() {
        return giveawayNum;
    }

    /**
     * The in-transit purchase count is kept as text, so no numeric check happens here; code that
     * parses it must handle null or non-numeric values.
     */
    public void setPurchaseInTransitNo(String purchaseInTransitNo) {
        this.purchaseInTransitNo = purchaseInTransitNo;
    }

    public String getPurchaseInTransitNo() {
        return purchaseInTransitNo;
    }

    public void setLastPurchasePrice(double lastPurchasePrice) {
        this.lastPurchasePrice = lastPurchasePrice;
    }

    public double getLastPurchasePrice() {
        return lastPurchasePrice;
    }

    public String getSpecificationUnit() {
        return specificationUnit;
    }

    public void setSpecificationUnit(String specificationUnit) {
        this.specificationUnit = specificationUnit;
    }

    public String getSecondProductClassificationId() {
        return secondProductClassificationId;
    }

    public void setSecondProductClassificationId(String secondProductClassificationId) {
        this.secondProductClassificationId = secondProductClassificationId;
    }

    public String getProductClassificationId() {
        return productClassificationId;
    }

    public void setProductClassificationId(String productClassificationId) {
        this.productClassificationId = productClassificationId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setSevenDaySales(double sevenDaySales) {
        this.sevenDaySales = sevenDaySales;
    }

    public double getSevenDaySales() {
        return sevenDaySales;
    }

    /**
     * weighTon is stored independently of the String flag isWeigh; a non-zero weight is kept even
     * when the item is not marked as weighed.
     */
    public void setWeighTon(double weighTon) {
        this.weighTon = weighTon;
    }

    public double getWeighTon() {
        return weighTon;
    }

    /**
     * Only setters exist here for price and categoryId among the nearby fields; categoryId also
     * has an explicit getter further down.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getIsWeigh() {
        return isWeigh;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setIsWeigh(String isWeigh) {
        this.isWeigh = isWeigh;
    }

    public String getCategoryFatherId() {
        return categoryFatherId;
    }

    public void setCategoryFatherId(String categoryFatherId) {
        this.categoryFatherId = categoryFatherId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * The setters from here through setPurchaserSpecificationAvailable have no hand-written
     * getters; the matching getters come from Lombok and return the same fields unchanged.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpecificationName(String productSpecificationName) {
        this.productSpecificationName = productSpecificationName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setInitAmount(double initAmount) {
        this.initAmount = initAmount;
    }

    public void setCreateReason(String createReason) {
        this.createReason = createReason;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public void setExtraTransferNumber(String extraTransferNumber) {
        this.extraTransferNumber = extraTransferNumber;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierSpecificationAvailable(String supplierSpecificationAvailable) {
        this.supplierSpecificationAvailable = supplierSpecificationAvailable;
    }

    public void setExtraSupplierSpecificationAvailable(String extraSupplierSpecificationAvailable) {
        this.extraSupplierSpecificationAvailable = extraSupplierSpecificationAvailable;
    }

    public void setPurchaserSpecificationAvailable(String purchaserSpecificationAvailable) {
        this.purchaserSpecificationAvailable = purchaserSpecificationAvailable;
    }

    public void setCurrentQuantity(double currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public double getCurrentQuantity() {
        return currentQuantity;
    }

    /**
     * The price including giveaways is a separate stored value; it is not computed from
     * lastPurchasePrice or giveawayNum.
     */
    public void setContainGiveawayPurchasePrice(double containGiveawayPurchasePrice) {
        this.containGiveawayPurchasePrice = containGiveawayPurchasePrice;
    }

    public double getContainGiveawayPurchasePrice() {
        return containGiveawayPurchasePrice;
    }
}
