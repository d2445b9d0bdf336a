/*
 * Serializable pair of a status code and its count, both held as strings with plain getters and
 * setters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

import java.io.Serializable;

public class Dealed implements Serializable{

	private static final long serialVersionUID = 4756017027854033045L;
	private String statusCode;
	private String count;

	public String getCount() {
		return count;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	@Override
	public String toString() {
		return "Dealed [statusCode=" + statusCode + ", count=" + count;
	}

	/**
	 * Either argument may be null; nothing here checks or parses the count.
	 */
	public Dealed(String statusCode, String count) {
		this.statusCode = statusCode;
		this.count = count;
	}

	/**
	 * Leaves both fields null until the setters run.
	 */
	public Dealed() {
	}
}
