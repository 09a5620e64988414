/*
 * Extends ResponseEntity with a typed data payload and three extra fields, each exposed through
 * plain getters and setters.
 */
package com.brilalio.erp.bean;

import com.brilalio.erp.base.ResponseEntity;

import java.io.Serializable;

public class DTO<T> extends ResponseEntity<T> implements Serializable {

	private static final long serialVersionUID = -943217106368373621L;

	private T data;

	private Object dict;

	private String submitToken;

	/**
	 * Boxed, so it can be null; unboxing an unset version into an int throws NullPointerException.
	 */
	private Integer version;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public Object getDict() {
		return dict;
	}

	public void setDict(Object dict) {
		this.dict = dict;
	}
	
	public String getSubmitToken() {
		return submitToken;
	}

	public void setSubmitToken(String submitToken) {
		this.submitToken = submitToken;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

}
