/*
 * Holds one purchase order as plain mutable state. It records the order's status and the
 * purchaser, warehousing and enter-account stages, each with an operator id, name and time. It
 * also keeps reject comments, supplier and cost figures, and audit summary values. The same object
 * carries list-query inputs such as sortBy, direction, shopId, the purchaser and audit time-range
 * bounds, and the ids string used for batch audits. No method reads or changes any field but its
 * own, so each getter returns exactly what its matching setter last stored, and no call order is
 * required.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

public class PurchaseOrderBean implements Serializable {

    /**
     * Stored as free text; nothing in this class interprets the value, so its meaning rests
     * entirely with the code that sets and reads it.
     */
    private String forUpdate;

    /**
     * Sort direction and sort key pass through unchecked; any String, including null, is accepted
     * and returned unchanged.
     */
    private String direction;
    private String sortBy;
    /**
     * Primitive int and long fields start at 0 rather than null, so a caller cannot tell an id or
     * time that was never set from one explicitly set to 0.
     */
    private int id;
    private String status;
    /**
     * The three stage times are long values, whereas the query bounds purchaserStartTime and
     * purchaserEndTime further down are Strings, so converting between the two is left to callers.
     */
    private long purchaserTime;
    private int purchaserId;
    private long warehousingTime;
    private int warehousingOperatorId;
    private String purchaserName;
    private String warehousingOperatorName;
    private String warehousingRejectComment;

    /**
     * Shipping price is a double here, while PurchasesBean keeps its shipping price as a String,
     * so moving a value between the two beans needs an explicit conversion.
     */
    private double shippingPrice;
    private int enterAccountOperatorId;
    private long enterAccountTime;
    private String enterAccountOperatorName;
    private String enterAccountRejectComment;

    /**
     * supplierId is a String although the operator ids above are ints; it is separate from
     * purchaseDetailSupplierId, and setting one never updates the other.
     */
    private String supplierId;
    private String supplierName;
    private String purchasePaymentMethod;
    /**
     * The three amounts are independent doubles; no total is derived from them inside this class.
     */
    private double productCostPrice;
    private double otherExpenses;
    private double totalWeight;

    /**
     * Despite the name this is a single String, not a List, and the class never parses it; the
     * same holds for imageurls.
     */
    private String purchaseStockNoteDetailInfoVOList;
    private String imageurls;

    /**
     * Query range bounds are Strings and are not checked against each other, so a start later than
     * the end is stored as given.
     */
    private String purchaserStartTime;
    private String purchaserEndTime;
    private int shopId;

    /**
     * auditRecords and auditRecord are two distinct fields with the same description; each has its
     * own accessors and neither is filled from the other.
     */
    private String auditRecords;//审核记录json

    private String auditRecord;//审核记录json
    private String lastAuditorName;//最后个操作人姓名
    private String lastAuditStatus;//最后操作状态
    private String lastAuditDateTime;//最后操作时间
    private String lastAuditRemark;//最后操作时的备注信息
    /**
     * Both display flags are Strings rather than booleans, so any text is stored as given and the
     * only default is null.
     */
    private String editFlag;//编辑按钮是否显示
    private String auditFlag;//审核按钮是否显示
    private String auditorName;

    /**
     * The whole id set travels as one String; this class does not split or validate it, so its
     * separator format is fixed by the code that fills it.
     */
    private String ids; //批量审核采购订单的id集合

    /**
     * Audit time bounds use the same String form as the purchaser range above and are likewise
     * unchecked.
     */
    private String auditStartTime;
    private String auditEndTime;

    private String purchaseDetailSupplierId;//采购订单详情表中的supplierId



    public String getForUpdate() {
        return forUpdate;
    }

    public void setForUpdate(String forUpdate) {
        this.forUpdate = forUpdate;
    }


    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getPurchaserTime() {
        return purchaserTime;
    }

    public void setPurchaserTime(long purchaserTime) {
        this.purchaserTime = purchaserTime;
    }

    public int getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(int purchaserId) {
        this.purchaserId = purchaserId;
    }

    public long getWarehousingTime() {
        return warehousingTime;
    }

    public void setWarehousingTime(long warehousingTime) {
        this.warehousingTime = warehousingTime;
    }

    public int getWarehousingOperatorId() {
        return warehousingOperatorId;
    }

    public void setWarehousingOperatorId(int warehousingOperatorId) {
        this.warehousingOperatorId = warehousingOperatorId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getWarehousingOperatorName() {
        return warehousingOperatorName;
    }

    public void setWarehousingOperatorName(String warehousingOperatorName) {
        this.warehousingOperatorName = warehousingOperatorName;
    }

    public String getWarehousingRejectComment() {
        return warehousingRejectComment;
    }

    public void setWarehousingRejectComment(String warehousingRejectComment) {
        this.warehousingRejectComment = warehousingRejectComment;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public int getEnterAccountOperatorId() {
        return enterAccountOperatorId;
    }

    public void setEnterAccountOperatorId(int enterAccountOperatorId) {
        this.enterAccountOperatorId = enterAccountOperatorId;
    }

    public long getEnterAccountTime() {
        return enterAccountTime;
    }

    public void setEnterAccountTime(long enterAccountTime) {
        this.enterAccountTime = enterAccountTime;
    }

    public String getEnterAccountOperatorName() {
        return enterAccountOperatorName;
    }

    public void setEnterAccountOperatorName(String enterAccountOperatorName) {
        this.enterAccountOperatorName = enterAccountOperatorName;
    }

    public String getEnterAccountRejectComment() {
        return enterAccountRejectComment;
    }

    public void setEnterAccountRejectComment(String enterAccountRejectComment) {
        this.enterAccountRejectComment = enterAccountRejectComment;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPurchasePaymentMethod() {
        return purchasePaymentMethod;
    }

    public void setPurchasePaymentMethod(String purchasePaymentMethod) {
        this.purchasePaymentMethod = purchasePaymentMethod;
    }

    public double getProductCostPrice() {
        return productCostPrice;
    }

    public void setProductCostPrice(double productCostPrice) {
        this.productCostPrice = productCostPrice;
    }

    public double getOtherExpenses() {
        return otherExpenses;
    }

    public void setOtherExpenses(double otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getPurchaseStockNoteDetailInfoVOList() {
        return purchaseStockNoteDetailInfoVOList;
    }

    public void setPurchaseStockNoteDetailInfoVOList(String purchaseStockNoteDetailInfoVOList) {
        this.purchaseStockNoteDetailInfoVOList = purchaseStockNoteDetailInfoVOList;
    }

    public String getImageurls() {
        return imageurls;
    }

    public void setImageurls(String imageurls) {
        this.imageurls = imageurls;
    }

    public String getPurchaserStartTime() {
        return purchaserStartTime;
    }

    public void setPurchaserStartTime(String purchaserStartTime) {
        this.purchaserStartTime = purchaserStartTime;
    }

    public String getPurchaserEndTime() {
        return purchaserEndTime;
    }

    public void setPurchaserEndTime(String purchaserEndTime) {
        this.purchaserEndTime = purchaserEndTime;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getAuditRecords() {
        return auditRecords;
    }

    public void setAuditRecords(String auditRecords) {
        this.auditRecords = auditRecords;
    }

    public String getAuditRecord() {
        return auditRecord;
    }

    public void setAuditRecord(String auditRecord) {
        this.auditRecord = auditRecord;
    }

    public String getLastAuditorName() {
        return lastAuditorName;
    }

    public void setLastAuditorName(String lastAuditorName) {
        this.lastAuditorName = lastAuditorName;
    }

    public String getLastAuditStatus() {
        return lastAuditStatus;
    }

    public void setLastAuditStatus(String lastAuditStatus) {
        this.lastAuditStatus = lastAuditStatus;
    }

    public String getLastAuditDateTime() {
        return lastAuditDateTime;
    }

    public void setLastAuditDateTime(String lastAuditDateTime) {
        this.lastAuditDateTime = lastAuditDateTime;
    }

    public String getLastAuditRemark() {
        return lastAuditRemark;
    }

    public void setLastAuditRemark(String lastAuditRemark) {
        this.lastAuditRemark = lastAuditRemark;
    }

    public String getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(String editFlag) {
        this.editFlag = editFlag;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public void setAuditFlag(String auditFlag) {
        this.auditFlag = auditFlag;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getIds() {
        return ids;
    }

    /**
     * Stores the String as given; an empty or null value is not rejected here.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getAuditStartTime() {
        return auditStartTime;
    }

    public void setAuditStartTime(String auditStartTime) {
        this.auditStartTime = auditStartTime;
    }

    public String getAuditEndTime() {
        return auditEndTime;
    }

    public void setAuditEndTime(String auditEndTime) {
        this.auditEndTime = auditEndTime;
    }

    public String getPurchaseDetailSupplierId() {
        return purchaseDetailSupplierId;
    }

    /**
     * Only this setter writes the field; supplierId is left untouched.
     */
    public void setPurchaseDetailSupplierId(String purchaseDetailSupplierId) {
        this.purchaseDetailSupplierId = purchaseDetailSupplierId;
    }
}
