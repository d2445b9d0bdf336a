/*
 * Serializable result entry for a complaint item, holding status, result, result detail and
 * handling time as strings. It has plain accessors and a toString.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class ComplainResult implements Serializable{
	private static final long serialVersionUID = 7300914693954300298L;
	private String status;
	private String complainResult;
	private String complainResultDetail;
	private String dealTime;
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getComplainResult() {
		return complainResult;
	}
	public void setComplainResult(String complainResult) {
		this.complainResult = complainResult;
	}
	public String getComplainResultDetail() {
		return complainResultDetail;
	}
	public void setComplainResultDetail(String complainResultDetail) {
		this.complainResultDetail = complainResultDetail;
	}
	public String getDealTime() {
		return dealTime;
	}
	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}
	@Override
	public String toString() {
		// Prints status, result and time but leaves out complainResultDetail.
		return "ComplainResult [status=" + status + ", complainResult=" + complainResult + ", dealTime=" + dealTime;
	}
	
}
