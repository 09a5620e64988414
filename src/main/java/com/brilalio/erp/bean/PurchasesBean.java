/*
 * Carries the shipment and plan details of a purchase as Strings, plus a list of
 * InTransitProductBean items, and compares by value over every field. equals and hashCode visit
 * the same thirteen fields in the same order, and toString prints all of them, so two beans with
 * equal field values compare equal and hash alike. Every field is mutable and feeds hashCode, so a
 * bean changed after being used as a HashMap key or HashSet element will no longer be found there.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.bean.datacenter.InTransitProductBean;

import java.io.Serializable;
import java.util.List;

public class PurchasesBean   implements Serializable{
    private String containerNum;
    private String driverTelephone;
    private String paymentMethod;
    private String plateNum;
    private String purchaseTime;
    private String sealNum;
    /**
     * Shipping price, purchase time and status are kept as Strings, so no numeric or date check
     * happens here and equals compares them as text; for example "10" and "10.0" are unequal.
     */
    private String shippingPrice;
    private String status;
    private String selectedCurrentShopId;

    private String purchasePlanNoteDetailIds;//商品id的集合
    private String shopPurchasePlanNoteId;//店铺采购计划单id
    private String shopPurchasePlanNoteIds;//店铺采购计划单id集合

    /**
     * The list reference is stored and returned as is, without copying, so changes made through
     * the getter's result change this bean's equals and hashCode.
     */
    private List<InTransitProductBean> productSnapchatVOS;

    /**
     * Lets a subclass refuse equality with plain PurchasesBean objects. Because equals asks the
     * other object, a subclass that overrides this to accept only its own type makes
     * base.equals(sub) and sub.equals(base) both return false, keeping equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PurchasesBean;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true; null fails the instanceof test and yields
        // false.
        if (o == this) return true;
        if (!(o instanceof PurchasesBean)) return false;
        final PurchasesBean other = (PurchasesBean) o;
        // Called on the other object with this, so the other side's type decides whether the
        // comparison may go on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$containerNum = this.getContainerNum();
        final Object other$containerNum = other.getContainerNum();
        // Each field check treats two nulls as equal and a null against a non-null as unequal, and
        // returns false at the first differing field.
        if (this$containerNum == null ? other$containerNum != null : !this$containerNum.equals(other$containerNum))
            return false;
        final Object this$driverTelephone = this.getDriverTelephone();
        final Object other$driverTelephone = other.getDriverTelephone();
        if (this$driverTelephone == null ? other$driverTelephone != null : !this$driverTelephone.equals(other$driverTelephone))
            return false;
        final Object this$paymentMethod = this.getPaymentMethod();
        final Object other$paymentMethod = other.getPaymentMethod();
        if (this$paymentMethod == null ? other$paymentMethod != null : !this$paymentMethod.equals(other$paymentMethod))
            return false;
        final Object this$plateNum = this.getPlateNum();
        final Object other$plateNum = other.getPlateNum();
        if (this$plateNum == null ? other$plateNum != null : !this$plateNum.equals(other$plateNum)) return false;
        final Object this$purchaseTime = this.getPurchaseTime();
        final Object other$purchaseTime = other.getPurchaseTime();
        if (this$purchaseTime == null ? other$purchaseTime != null : !this$purchaseTime.equals(other$purchaseTime))
            return false;
        final Object this$sealNum = this.getSealNum();
        final Object other$sealNum = other.getSealNum();
        if (this$sealNum == null ? other$sealNum != null : !this$sealNum.equals(other$sealNum)) return false;
        final Object this$shippingPrice = this.getShippingPrice();
        final Object other$shippingPrice = other.getShippingPrice();
        if (this$shippingPrice == null ? other$shippingPrice != null : !this$shippingPrice.equals(other$shippingPrice))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$selectedCurrentShopId = this.getSelectedCurrentShopId();
        final Object other$selectedCurrentShopId = other.getSelectedCurrentShopId();
        if (this$selectedCurrentShopId == null ? other$selectedCurrentShopId != null : !this$selectedCurrentShopId.equals(other$selectedCurrentShopId))
            return false;
        final Object this$purchasePlanNoteDetailIds = this.getPurchasePlanNoteDetailIds();
        final Object other$purchasePlanNoteDetailIds = other.getPurchasePlanNoteDetailIds();
        if (this$purchasePlanNoteDetailIds == null ? other$purchasePlanNoteDetailIds != null : !this$purchasePlanNoteDetailIds.equals(other$purchasePlanNoteDetailIds))
            return false;
        final Object this$shopPurchasePlanNoteId = this.getShopPurchasePlanNoteId();
        final Object other$shopPurchasePlanNoteId = other.getShopPurchasePlanNoteId();
        if (this$shopPurchasePlanNoteId == null ? other$shopPurchasePlanNoteId != null : !this$shopPurchasePlanNoteId.equals(other$shopPurchasePlanNoteId))
            return false;
        final Object this$shopPurchasePlanNoteIds = this.getShopPurchasePlanNoteIds();
        final Object other$shopPurchasePlanNoteIds = other.getShopPurchasePlanNoteIds();
        if (this$shopPurchasePlanNoteIds == null ? other$shopPurchasePlanNoteIds != null : !this$shopPurchasePlanNoteIds.equals(other$shopPurchasePlanNoteIds))
            return false;
        // The list comparison uses List.equals, which compares elements in order, so the same
        // products in a different order make the beans unequal.
        final Object this$productSnapchatVOS = this.getProductSnapchatVOS();
        final Object other$productSnapchatVOS = other.getProductSnapchatVOS();
        if (this$productSnapchatVOS == null ? other$productSnapchatVOS != null : !this$productSnapchatVOS.equals(other$productSnapchatVOS))
            return false;
        // Reached only when all thirteen fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 when
        // the field is null. With every field null, the first two steps give 1*59+43 = 102 and
        // then 102*59+43 = 6061. int arithmetic wraps on overflow, so large results may turn
        // negative.
        int result = 1;
        final Object $containerNum = this.getContainerNum();
        result = result * 59 + ($containerNum == null ? 43 : $containerNum.hashCode());
        final Object $driverTelephone = this.getDriverTelephone();
        result = result * 59 + ($driverTelephone == null ? 43 : $driverTelephone.hashCode());
        final Object $paymentMethod = this.getPaymentMethod();
        result = result * 59 + ($paymentMethod == null ? 43 : $paymentMethod.hashCode());
        final Object $plateNum = this.getPlateNum();
        result = result * 59 + ($plateNum == null ? 43 : $plateNum.hashCode());
        final Object $purchaseTime = this.getPurchaseTime();
        result = result * 59 + ($purchaseTime == null ? 43 : $purchaseTime.hashCode());
        final Object $sealNum = this.getSealNum();
        result = result * 59 + ($sealNum == null ? 43 : $sealNum.hashCode());
        final Object $shippingPrice = this.getShippingPrice();
        result = result * 59 + ($shippingPrice == null ? 43 : $shippingPrice.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        final Object $selectedCurrentShopId = this.getSelectedCurrentShopId();
        result = result * 59 + ($selectedCurrentShopId == null ? 43 : $selectedCurrentShopId.hashCode());
        final Object $purchasePlanNoteDetailIds = this.getPurchasePlanNoteDetailIds();
        result = result * 59 + ($purchasePlanNoteDetailIds == null ? 43 : $purchasePlanNoteDetailIds.hashCode());
        final Object $shopPurchasePlanNoteId = this.getShopPurchasePlanNoteId();
        result = result * 59 + ($shopPurchasePlanNoteId == null ? 43 : $shopPurchasePlanNoteId.hashCode());
        final Object $shopPurchasePlanNoteIds = this.getShopPurchasePlanNoteIds();
        result = result * 59 + ($shopPurchasePlanNoteIds == null ? 43 : $shopPurchasePlanNoteIds.hashCode());
        final Object $productSnapchatVOS = this.getProductSnapchatVOS();
        // The list's contribution comes from List.hashCode, which depends on element order,
        // matching the order-sensitive check in equals.
        result = result * 59 + ($productSnapchatVOS == null ? 43 : $productSnapchatVOS.hashCode());
        return result;
    }

    /**
     * Setters store values without checks; every field accepts null, which the null branches in
     * equals, hashCode and toString handle.
     */
    public void setContainerNum(final String containerNum) {
        this.containerNum = containerNum;
    }

    public void setDriverTelephone(final String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public void setPaymentMethod(final String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPlateNum(final String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * Stores the caller's list itself, so the caller can still change this bean's contents through
     * its own reference.
     */
    public void setProductSnapchatVOS(final List<InTransitProductBean> productSnapchatVOS) {
        this.productSnapchatVOS = productSnapchatVOS;
    }

    public void setPurchasePlanNoteDetailIds(final String purchasePlanNoteDetailIds) {
        this.purchasePlanNoteDetailIds = purchasePlanNoteDetailIds;
    }

    public void setPurchaseTime(final String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setSealNum(final String sealNum) {
        this.sealNum = sealNum;
    }

    public void setSelectedCurrentShopId(final String selectedCurrentShopId) {
        this.selectedCurrentShopId = selectedCurrentShopId;
    }

    public void setShippingPrice(final String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setShopPurchasePlanNoteId(final String shopPurchasePlanNoteId) {
        this.shopPurchasePlanNoteId = shopPurchasePlanNoteId;
    }

    public void setShopPurchasePlanNoteIds(final String shopPurchasePlanNoteIds) {
        this.shopPurchasePlanNoteIds = shopPurchasePlanNoteIds;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenates each getter's result; null fields print as null and the list prints through
        // its own toString.
        return "PurchasesBean(containerNum=" + this.getContainerNum() + ", driverTelephone=" + this.getDriverTelephone() + ", paymentMethod=" + this.getPaymentMethod() + ", plateNum=" + this.getPlateNum() + ", purchaseTime=" + this.getPurchaseTime() + ", sealNum=" + this.getSealNum() + ", shippingPrice=" + this.getShippingPrice() + ", status=" + this.getStatus() + ", selectedCurrentShopId=" + this.getSelectedCurrentShopId() + ", purchasePlanNoteDetailIds=" + this.getPurchasePlanNoteDetailIds() + ", shopPurchasePlanNoteId=" + this.getShopPurchasePlanNoteId() + ", shopPurchasePlanNoteIds=" + this.getShopPurchasePlanNoteIds() + ", productSnapchatVOS=" + this.getProductSnapchatVOS() + ")";
    }
    /**
     * Getters return fields directly with no defaulting, so an unset field reads as null.
     */
    public String getContainerNum() {
        return this.containerNum;
    }

    public String getDriverTelephone() {
        return this.driverTelephone;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public String getPurchaseTime() {
        return this.purchaseTime;
    }

    public String getSealNum() {
        return this.sealNum;
    }

    public String getShippingPrice() {
        return this.shippingPrice;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSelectedCurrentShopId() {
        return this.selectedCurrentShopId;
    }

    public String getPurchasePlanNoteDetailIds() {
        return this.purchasePlanNoteDetailIds;
    }

    public String getShopPurchasePlanNoteId() {
        return this.shopPurchasePlanNoteId;
    }

    public String getShopPurchasePlanNoteIds() {
        return this.shopPurchasePlanNoteIds;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<InTransitProductBean> getProductSnapchatVOS() {
        return this.productSnapchatVOS;
    }
}
