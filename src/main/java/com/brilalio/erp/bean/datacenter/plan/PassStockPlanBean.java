/*
 * Serializable data holder for a stock plan record: creator, purchaser and supplier shops, audit
 * fields, order references, a total price and a list of detail lines.
 */
package com.brilalio.erp.bean.datacenter.plan;

import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class PassStockPlanBean implements Serializable {
	private String id;
	/**
	 * Primitive long, so an unset time reads as 0 rather than null.
	 */
	private long createTime;
	private String createUserId;
	private String createUserName;
	private String purchaserShopId;
	private String purchaserShopName;
	private String supplierShopId;
	private String supplierShopName;
	private String auditorId;
	private String auditorName;
	private String auditStatus;
	/**
	 * Object-typed fields accept any value; readers must cast.
	 */
	private Object auditStatusText;
	private String auditDescription;
	private Object auditTime;
	private String comment;
	private String orderNo;
	private String purchaseStockNoteId;
	private String type;
	private Object lklCreditPayStatus;
	private Object supplierId;
	private Object supplierName;
	private Object purchaseInTransitNo;
	private Object purchaserShopCompanyName;
	private Object purchaserShopCompanyId;
	private Object deleteFlag;
	/**
	 * Held as text, not a number.
	 */
	private String totalPrice;
	private List<PlanUpdateNumBean> detailVOList;
}
