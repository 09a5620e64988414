/*
 * Holds one order line with its product, specification, price, merchant, delivery, print and
 * warehouse details, plus order-time bounds used as search criteria and appointed delivery times.
 * Almost every value, including counts, prices and times, is a String kept exactly as set, so
 * parsing, arithmetic and date checks all fall to callers. Only select, a boolean that defaults to
 * false, and addCartNum, a BigDecimal that defaults to null, have other types. The accessor pairs
 * do no validation, and toString renders every field for logs.
 */
package com.brilalio.erp.bean;

import java.math.BigDecimal;

public class StockLackBean {

	/**
	 * Each String field starts as null and each setter stores its argument unchanged, so null,
	 * empty or non-numeric text can reach any getter.
	 */
	private   String  id;
	private   String  orderNo;
	private   String  productId;
	/**
	 * The image location is stored as given, and nothing checks that it is a well-formed URL.
	 */
	private   String  productPreviewImageURL;
	private   String  productName;
	private   String  specificationId;
	private   String  specificationName;
	/**
	 * Prices and costs are text, so "3.50" must be parsed, for example with new BigDecimal, before
	 * it can be summed or compared; a blank value would throw during that parse.
	 */
	private   String  specificationUnitPrice;
	/**
	 * Purchased and refunded counts are stored separately and nothing here combines them; a caller
	 * wanting 5 purchased minus 2 refunded must parse both strings and subtract to get 3.
	 */
	private   String  purchasedNum;
	private   String  refundNum;
	private   String  weight;
	private   String  unit;
	private   String  cost;
	private   String  activityCode;
	private   String  orderProductSnapshotId;
	/**
	 * thisPrice and thisCost are strings kept apart from specificationUnitPrice and cost, and
	 * setting one pair leaves the other unchanged, so callers must keep them in step.
	 */
	private   String  thisPrice;
	private   String  thisCost;
	private   String  warehouseId;

	/**
	 * Status, order time and merchant fields are free text, and no set of allowed status values is
	 * enforced here.
	 */
	private  String   orderStatus;
	private String    orderTime;
	private String    merchantId;
	private String    merchantTelephone;

	// 顾客店铺名
	private  String  consigneeMerchantName;

	//检索条件时间
	private String    orderTimeStart;
	/**
	 * orderTimeStart and orderTimeEnd are independent strings; the class never checks that both
	 * are set or that the start comes before the end.
	 */
	private String    orderTimeEnd;
	//送货时间
	private String    appointDeliveryStartTime;
	/**
	 * The appointed delivery start and end follow the same rule, and deliveryTime is a third value
	 * that is not tied to either bound.
	 */
	private String    appointDeliveryEndTime;
	private String    deliveryTime;

	/**
	 * These values are held as text like the other quantities, so compare them only after parsing,
	 * because as strings "10" sorts before "9".
	 */
	private String   bufferNum;
	private String   slaveNum;
	private String   warehouseLocationMaster;
	/**
	 * The original unit price is kept apart from specificationUnitPrice, so any difference between
	 * them must be computed by callers from parsed values.
	 */
	private  String  specificationUnitOriginalPrice;
	private String   printUserId;
	private String   lastPrintTime;
	/**
	 * assignNo, printUserId and lastPrintTime are plain strings, and no link between them is
	 * checked.
	 */
	private String   assignNo;
	private String   shopId;
	/**
	 * Defaults to false; its getter uses the is-prefix, so JavaBean tools see a property named
	 * select.
	 */
	private boolean   select;
	/**
	 * The only BigDecimal field is null until set, so callers must null-check it before calling
	 * methods such as add on it.
	 */
	private BigDecimal addCartNum;

	/**
	 * Like the other counts and times, these quantity and stock-out values are strings stored as
	 * given.
	 */
	private String   supplierShopQuantity;
	private String quantity;
	private String stockOutTime;

	public String getSupplierShopQuantity() {
		return supplierShopQuantity;
	}

	public void setSupplierShopQuantity(String supplierShopQuantity) {
		this.supplierShopQuantity = supplierShopQuantity;
	}
	public String getStockOutTime() {
		return stockOutTime;
	}

	public void setStockOutTime(String stockOutTime) {
		this.stockOutTime = stockOutTime;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * Returns the stored reference itself, so the caller's BigDecimal is shared; because
	 * BigDecimal is immutable, sharing cannot change its value.
	 */
	public BigDecimal getAddCartNum() {
		return addCartNum;
	}

	public void setAddCartNum(BigDecimal addCartNum) {
		this.addCartNum = addCartNum;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductPreviewImageURL() {
		return productPreviewImageURL;
	}

	public void setProductPreviewImageURL(String productPreviewImageURL) {
		this.productPreviewImageURL = productPreviewImageURL;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSpecificationId() {
		return specificationId;
	}

	public void setSpecificationId(String specificationId) {
		this.specificationId = specificationId;
	}

	public String getSpecificationName() {
		return specificationName;
	}

	public void setSpecificationName(String specificationName) {
		this.specificationName = specificationName;
	}

	public String getSpecificationUnitPrice() {
		return specificationUnitPrice;
	}

	public void setSpecificationUnitPrice(String specificationUnitPrice) {
		this.specificationUnitPrice = specificationUnitPrice;
	}

	public String getPurchasedNum() {
		return purchasedNum;
	}

	public void setPurchasedNum(String purchasedNum) {
		this.purchasedNum = purchasedNum;
	}

	public String getRefundNum() {
		return refundNum;
	}

	public void setRefundNum(String refundNum) {
		this.refundNum = refundNum;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getOrderProductSnapshotId() {
		return orderProductSnapshotId;
	}

	public void setOrderProductSnapshotId(String orderProductSnapshotId) {
		this.orderProductSnapshotId = orderProductSnapshotId;
	}

	public String getThisPrice() {
		return thisPrice;
	}

	public void setThisPrice(String thisPrice) {
		this.thisPrice = thisPrice;
	}

	public String getThisCost() {
		return thisCost;
	}

	public void setThisCost(String thisCost) {
		this.thisCost = thisCost;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantTelephone() {
		return merchantTelephone;
	}

	public void setMerchantTelephone(String merchantTelephone) {
		this.merchantTelephone = merchantTelephone;
	}

	public String getConsigneeMerchantName() {
		return consigneeMerchantName;
	}

	public void setConsigneeMerchantName(String consigneeMerchantName) {
		this.consigneeMerchantName = consigneeMerchantName;
	}

	public String getOrderTimeStart() {
		return orderTimeStart;
	}

	public void setOrderTimeStart(String orderTimeStart) {
		this.orderTimeStart = orderTimeStart;
	}

	public String getOrderTimeEnd() {
		return orderTimeEnd;
	}

	public void setOrderTimeEnd(String orderTimeEnd) {
		this.orderTimeEnd = orderTimeEnd;
	}

	public String getAppointDeliveryStartTime() {
		return appointDeliveryStartTime;
	}

	public void setAppointDeliveryStartTime(String appointDeliveryStartTime) {
		this.appointDeliveryStartTime = appointDeliveryStartTime;
	}

	public String getAppointDeliveryEndTime() {
		return appointDeliveryEndTime;
	}

	public void setAppointDeliveryEndTime(String appointDeliveryEndTime) {
		this.appointDeliveryEndTime = appointDeliveryEndTime;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getBufferNum() {
		return bufferNum;
	}

	public void setBufferNum(String bufferNum) {
		this.bufferNum = bufferNum;
	}

	public String getSlaveNum() {
		return slaveNum;
	}

	public void setSlaveNum(String slaveNum) {
		this.slaveNum = slaveNum;
	}

	public String getWarehouseLocationMaster() {
		return warehouseLocationMaster;
	}

	public void setWarehouseLocationMaster(String warehouseLocationMaster) {
		this.warehouseLocationMaster = warehouseLocationMaster;
	}

	public String getSpecificationUnitOriginalPrice() {
		return specificationUnitOriginalPrice;
	}

	public void setSpecificationUnitOriginalPrice(String specificationUnitOriginalPrice) {
		this.specificationUnitOriginalPrice = specificationUnitOriginalPrice;
	}

	public String getPrintUserId() {
		return printUserId;
	}

	public void setPrintUserId(String printUserId) {
		this.printUserId = printUserId;
	}

	public String getLastPrintTime() {
		return lastPrintTime;
	}

	public void setLastPrintTime(String lastPrintTime) {
		this.lastPrintTime = lastPrintTime;
	}

	public String getAssignNo() {
		return assignNo;
	}

	public void setAssignNo(String assignNo) {
		this.assignNo = assignNo;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * Lists every field in declaration order, each wrapped in single quotes even for the boolean
	 * and the BigDecimal, and prints unset fields as 'null'. For example, a new bean with only id
	 * "7" set starts with StockLackBean{id='7', orderNo='null' and later shows select='false' and
	 * addCartNum='null'.
	 */
	@Override
	public String toString() {
		return "StockLackBean{" +
				"id='" + id + '\'' +
				", orderNo='" + orderNo + '\'' +
				", productId='" + productId + '\'' +
				", productPreviewImageURL='" + productPreviewImageURL + '\'' +
				", productName='" + productName + '\'' +
				", specificationId='" + specificationId + '\'' +
				", specificationName='" + specificationName + '\'' +
				", specificationUnitPrice='" + specificationUnitPrice + '\'' +
				", purchasedNum='" + purchasedNum + '\'' +
				", refundNum='" + refundNum + '\'' +
				", weight='" + weight + '\'' +
				", unit='" + unit + '\'' +
				", cost='" + cost + '\'' +
				", activityCode='" + activityCode + '\'' +
				", orderProductSnapshotId='" + orderProductSnapshotId + '\'' +
				", thisPrice='" + thisPrice + '\'' +
				", thisCost='" + thisCost + '\'' +
				", warehouseId='" + warehouseId + '\'' +
				", orderStatus='" + orderStatus + '\'' +
				", orderTime='" + orderTime + '\'' +
				", merchantId='" + merchantId + '\'' +
				", merchantTelephone='" + merchantTelephone + '\'' +
				", consigneeMerchantName='" + consigneeMerchantName + '\'' +
				", orderTimeStart='" + orderTimeStart + '\'' +
				", orderTimeEnd='" + orderTimeEnd + '\'' +
				", appointDeliveryStartTime='" + appointDeliveryStartTime + '\'' +
				", appointDeliveryEndTime='" + appointDeliveryEndTime + '\'' +
				", deliveryTime='" + deliveryTime + '\'' +
				", bufferNum='" + bufferNum + '\'' +
				", slaveNum='" + slaveNum + '\'' +
				", warehouseLocationMaster='" + warehouseLocationMaster + '\'' +
				", specificationUnitOriginalPrice='" + specificationUnitOriginalPrice + '\'' +
				", printUserId='" + printUserId + '\'' +
				", lastPrintTime='" + lastPrintTime + '\'' +
				", assignNo='" + assignNo + '\'' +
				", shopId='" + shopId + '\'' +
				", select='" + select + '\'' +
				", addCartNum='" + addCartNum + '\'' +
				", supplierShopQuantity='" + supplierShopQuantity + '\'' +
				", quantity='" + quantity + '\'' +
				", stockOutTime='" + stockOutTime + '\'' +
				'}';
	}
}
