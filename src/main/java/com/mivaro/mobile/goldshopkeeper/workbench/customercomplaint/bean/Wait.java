/*
 * Serializable pair of a status code and its count, both strings; toString prints them in
 * brackets. The fixed serialVersionUID keeps the serialized form stable while the fields stay
 * unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean;

import java.io.Serializable;

public class Wait implements Serializable{

	private static final long serialVersionUID = -1625896815289943454L;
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
		return "Wait [statusCode=" + statusCode + ", count=" + count + "]";
	}
}
