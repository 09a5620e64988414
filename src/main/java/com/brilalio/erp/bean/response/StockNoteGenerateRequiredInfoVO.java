/*
 * Carries what is needed to turn purchase stock note data into a warehouse entry and an accounting
 * entry: images, weights, prices and fees, the product list, trace codes, transport details, and
 * who did each step and when. It is a plain mutable holder in which each hand-written getter
 * returns its field and each setter stores its argument unchecked, so the object holds only what
 * callers last set. Amounts and weight are mostly strings. The fee, tax rate and timestamps are
 * primitive longs that read 0 until set, while the ids typed Integer read null until set.
 */
package com.brilalio.erp.bean.response;

import com.brilalio.erp.bean.PurchaseStockNoteBean;

import java.io.Serializable;
import java.util.List;

/**
 * 根据进货单数据生成入库单以及入账相关信息
 */
public class StockNoteGenerateRequiredInfoVO implements Serializable {
    /**
     * Fixed so that adding or removing fields keeps earlier serialized forms readable; changing
     * the value makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 401912827892304066L;
    // 底单图片
    private String imageURLs;
    // 出货货单
    private String supplierTicketImgURLs;
    // 商品总实际重量
    private String totalWeight;
    // 入库价
    private String price;
    // 采购金额
    private String purchasePrice;
    // 商品成本价
    private String productCostPrice;
    // 入账原因
    private String remark;
    // 采购能下订单的商品
    private List<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> productList;
    // 货单id
    private String stockNoteId;
    // 订单号-采购单号
    private String orderNo;
    // 采购货架ID
    private Integer shopId;
    // 入账货架ID
    private Integer signInShopId;
    // 仓库ID
    private Integer warehouseId;
    // 入库状态
    private String status;
    // 调度员核账管理费
    private long plateformManagermentFee;
    // 运费核账金额
    private String shippingPrice;
    // 运费核账税费
    private long shippingTaxRate;
    // 其他费用
    private String otherExpenses;
    // 核账生成采购过程中生成的商品溯源码
    private List<String> traceCodeIdList;
    // 司机电话
    private String driverTelephone;
    // 车牌号
    private String carNumberInfo;
    // 采购过程中快照id
    private String purchaseInTransitProductSnapshotId;
    // 核账前、核账后
    private String type;
    // 财务、出仓报损
    private String subType;
    // 生成时间
    private long time;
    // 调度Id
    private String purchaserId;

    // 采购时间
    private long purchaserTime;
    // 采购调度员姓名
    private String purchaserName;

    // 付款方式(现金/挂账)
    private String purchasePaymentMethod;


    // 入库人ID
    private String warehousingOperatorId;
    // 入库时间
    private long warehousingTime;
    // 入库人姓名
    private String warehousingOperatorName;
    // 入库驳回原因
    private String warehousingRejectComment;


    // 入账人id
    private String enterAccountOperatorId;

    /**
     * Accounting time as a primitive long, so an unset value reads as 0 rather than null; nothing
     * here converts its unit.
     */
    private long enterAccountTime;

    // 入账人姓名
    private String enterAccountOperatorName;

    /**
     * Rejection comment for the accounting step, the counterpart of the warehousing reject
     * comment; it stays null until set.
     */
    private String enterAccountRejectComment;


    /**
     * Transporter id and type are separate Integers, so either can be null on its own, and no
     * check ties a type to an id.
     */
    private Integer transporterId;

    private Integer transporterType;

    /**
     * Supplier id as a nullable Integer, whereas the stock note, order and operator ids are
     * strings.
     */
    private Integer supplierId;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * object; it is null if never set.
     */
    public List<String> getTraceCodeIdList() {
        return traceCodeIdList;
    }

    /**
     * Kept as a nullable Integer with no range check, so null, 0 and any other value are stored
     * exactly as given.
     */
    private Integer isSupplementInventory;

    /**
     * Stored as a string with no format or null check.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are seen here; serializing
     * this object also needs each element to be serializable.
     */
    public void setProductList(List<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> productList) {
        this.productList = productList;
    }

    /**
     * Hands back the same list reference that was set, so callers share one mutable list with this
     * object.
     */
    public List<PurchaseStockNoteBean.PurchaseStockNoteDetailInfoVOListBean> getProductList() {
        return productList;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Weight is kept as text, so a value like 12.5 is stored exactly as written, with no unit or
     * numeric check.
     */
    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * Replaces the trace code list by reference; passing null clears it, and later reads then
     * return null.
     */
    public void setTraceCodeIdList(List<String> traceCodeIdList) {
        this.traceCodeIdList = traceCodeIdList;
    }

    public void setCarNumberInfo(String carNumberInfo) {
        this.carNumberInfo = carNumberInfo;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    public void setPurchaseInTransitProductSnapshotId(String purchaseInTransitProductSnapshotId) {
        this.purchaseInTransitProductSnapshotId = purchaseInTransitProductSnapshotId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Generation time as a long, where 0 is both the default and a storable value, so a read of 0
     * cannot tell unset from set.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The fee is a long while the purchase and shipping prices are strings, so combining them
     * means parsing the strings first.
     */
    public void setPlateformManagermentFee(long plateformManagermentFee) {
        this.plateformManagermentFee = plateformManagermentFee;
    }

    public void setShippingPrice(String shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    /**
     * The tax rate is a whole long, so a fractional rate can only be stored if the caller scales
     * it first.
     */
    public void setShippingTaxRate(long shippingTaxRate) {
        this.shippingTaxRate = shippingTaxRate;
    }

    public void setOtherExpenses(String otherExpenses) {
        this.otherExpenses = otherExpenses;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Warehouse entry price as text, kept apart from purchasePrice and productCostPrice; no link
     * between the three is kept or checked.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductCostPrice(String productCostPrice) {
        this.productCostPrice = productCostPrice;
    }

    public void setSupplierTicketImgURLs(String supplierTicketImgURLs) {
        this.supplierTicketImgURLs = supplierTicketImgURLs;
    }

    public void setImageURLs(String imageURLs) {
        this.imageURLs = imageURLs;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSignInShopId(Integer signInShopId) {
        this.signInShopId = signInShopId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public long getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getOtherExpenses() {
        return otherExpenses;
    }

    /**
     * Returns null until setStockNoteId has been called.
     */
    public String getStockNoteId() {
        return stockNoteId;
    }


    public String getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Purchase time, 0 until set, like the warehousing and accounting times of the later steps.
     */
    public long getPurchaserTime() {
        return purchaserTime;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public long getWarehousingTime() {
        return warehousingTime;
    }

    public String getWarehousingOperatorId() {
        return warehousingOperatorId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getWarehousingOperatorName() {
        return warehousingOperatorName;
    }

    public String getWarehousingRejectComment() {
        return warehousingRejectComment;
    }

    public long getEnterAccountTime() {
        return enterAccountTime;
    }

    public String getEnterAccountOperatorId() {
        return enterAccountOperatorId;
    }

    public String getEnterAccountOperatorName() {
        return enterAccountOperatorName;
    }

    public String getEnterAccountRejectComment() {
        return enterAccountRejectComment;
    }

    /**
     * Returns the boxed Integer, so unboxing it into an int throws NullPointerException when it
     * was never set.
     */
    public Integer getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Integer transporterId) {
        this.transporterId = transporterId;
    }

    public Integer getTransporterType() {
        return transporterType;
    }

    public void setTransporterType(Integer transporterType) {
        this.transporterType = transporterType;
    }

    /**
     * Same null rule as the transporter id: assigning the result to an int throws when the
     * supplier id was never set.
     */
    public Integer getSupplierId() {
        return supplierId;
    }

    /**
     * Payment method is free text, and nothing here limits it to the cash or credit values in the
     * field note.
     */
    public void setPurchasePaymentMethod(String purchasePaymentMethod) {
        this.purchasePaymentMethod = purchasePaymentMethod;
    }

    public String getPurchasePaymentMethod() {
        return purchasePaymentMethod;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCostPrice() {
        return productCostPrice;
    }

    public String getImageURLs() {
        return imageURLs;
    }

    public String getSupplierTicketImgURLs() {
        return supplierTicketImgURLs;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Warehouse id, null if unset; shopId and signInShopId are kept apart, and no rule ties them
     * to it.
     */
    public Integer getWarehouseId() {
        return warehouseId;
    }

    public long getPlateformManagermentFee() {
        return plateformManagermentFee;
    }

    public long getShippingTaxRate() {
        return shippingTaxRate;
    }

    /**
     * Any long is accepted, including a negative one, since nothing validates the warehousing
     * time.
     */
    public void setWarehousingTime(long warehousingTime) {
        this.warehousingTime = warehousingTime;
    }

    public void setStockNoteId(String stockNoteId) {
        this.stockNoteId = stockNoteId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setPurchaserTime(long purchaserTime) {
        this.purchaserTime = purchaserTime;
    }

    public String getDriverTelephone() {
        return driverTelephone;
    }

    public String getCarNumberInfo() {
        return carNumberInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getPurchaseInTransitProductSnapshotId() {
        return purchaseInTransitProductSnapshotId;
    }

    public void setWarehousingOperatorId(String warehousingOperatorId) {
        this.warehousingOperatorId = warehousingOperatorId;
    }

    public void setWarehousingOperatorName(String warehousingOperatorName) {
        this.warehousingOperatorName = warehousingOperatorName;
    }

    public void setWarehousingRejectComment(String warehousingRejectComment) {
        this.warehousingRejectComment = warehousingRejectComment;
    }

    /**
     * No order against the warehousing or purchase time is enforced.
     */
    public void setEnterAccountTime(long enterAccountTime) {
        this.enterAccountTime = enterAccountTime;
    }

    public void setEnterAccountOperatorId(String enterAccountOperatorId) {
        this.enterAccountOperatorId = enterAccountOperatorId;
    }

    public void setEnterAccountRejectComment(String enterAccountRejectComment) {
        this.enterAccountRejectComment = enterAccountRejectComment;
    }

    public void setEnterAccountOperatorName(String enterAccountOperatorName) {
        this.enterAccountOperatorName = enterAccountOperatorName;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSignInShopId() {
        return signInShopId;
    }

    public Integer getIsSupplementInventory() {
        return isSupplementInventory;
    }

    public void setIsSupplementInventory(Integer isSupplementInventory) {
        this.isSupplementInventory = isSupplementInventory;
    }
}
