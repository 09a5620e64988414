/*
 * Carries the inputs of a refund approval: an id, a description, the refund type and image URLs.
 * It uses hand-written getters and setters with no checks, so any field can stay null.
 */
package com.brilalio.erp.bean.audit;

public class RefundAuditBean {

	private String id;

	/**
	 * 审批说明
	 */
	private String auditDescription;

	/**
	 * 退款类型
	 */
	private String refundType;

	/**
	 * 审批图片URL
	 */
	private String auditImageURLs;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuditDescription() {
		return auditDescription;
	}

	public void setAuditDescription(String auditDescription) {
		this.auditDescription = auditDescription;
	}

	public String getRefundType() {
		return refundType;
	}

	public void setRefundType(String refundType) {
		this.refundType = refundType;
	}

	public String getAuditImageURLs() {
		return auditImageURLs;
	}

	/**
	 * Stores the string exactly as given; this class does not set how several URLs share one
	 * value.
	 */
	public void setAuditImageURLs(String auditImageURLs) {
		this.auditImageURLs = auditImageURLs;
	}
}
