/*
 * Holds one order line's product-specification snapshot with its order, merchant, warehouse, print
 * and delivery details, plus date bounds for searches. Prices, quantities and weights are kept as
 * strings; only profitPrice is a double, 0.0 when unset.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field also changes equality and printed output.
 */
@Data
public class OrderSnapshotSpecificationBean implements Serializable {

	/**
	 * A fixed value keeps serialized data readable after fields are added; absent fields get their
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	//订单号
	private String orderNo;
	//商品id
	private String productId;
	//商品主图
	private String productPreviewImageURL;
	//商品名称
	private String productName;
	//规格id
	private String specificationId;
	//规格名称/备注
	private String specificationName;
	//规格单价
	private String specificationUnitPrice;
	//规格采购数量
	private String purchasedNum;
	//规格退货数量
	private String refundNum;
	//规格重量
	private String weight;
	//规格单位。例如：箱 ，个
	private String unit;
	//快照成本价
	private String cost;
	//快照利润价
	private double profitPrice;
	//活动编码
	private String activityCode;
	//订单商品快照id
	private String orderProductSnapshotId;
	//本次价格
	private String thisPrice;
	//本次成本
	private String thisCost;
	//仓库
	private String warehouseId;
	//订单状态
	private String orderStatus;
	//订单时间
	private String orderTime;
	//商户id
	private String merchantId;
	//商户电话
	private String merchantTelephone;
	//商户名称
	private String consigneeMerchantName;
	//搜索的起始日期
	private String orderTimeStart;
	//搜索的结束日期
	private String orderTimeEnd;
	// 要求送达日期
	private String appointDeliveryStartTime;
	// 要求送达日期
	private String appointDeliveryEndTime;
	//送达日期
	private String deliveryTime;

	private String bufferNum;

	private String slaveNum;
	//仓库位置
	private String warehouseLocationMaster;
	//规格的原始价格
	private String specificationUnitOriginalPrice;

	private String printUserId;

	private String lastPrintTime;

	private String assignNo;

	private String shopId;
	private String orderType;
	private String orderTypeDescription;

	/**
	 * Kept as a string like weight, so any arithmetic parses it first.
	 */
	private String packingBoxWeight;
	private String deliveryNo;
	
	private String providerName; // 发货方

}
