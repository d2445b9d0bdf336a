/*
 * Holds the inputs for one online-commission lookup: a commodity at a given sale price, optionally
 * tied to a member, a customer and a shopping guide. Callers fill the fields through the setters.
 * The JPostParams base then gets the host from getHost, the path from getAction and the
 * body-format flag from isJson.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryOnlineCommissionReq extends JPostParams {

	/**
	 * 必输,商品编码;
	 */
	private String commodityCode;

	/**
	 * 必输,销售价格,包括单品价和组合单品中的单品价。
	 */
	private String salePrice;

	/**
	 *超级会员的会员号.长度<=35.
	 */
	private String memberId;

	/**
	 *客戶号.长度<=35.
	 */
	private String custNo;

	/**
	 *导购员编码.长度<=30
	 */
	private String employeeId;

	public String getCommodityCode() {
		return commodityCode;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	/**
	 * Reads the shared Configs.mHostUrl on every call instead of storing a host in the request.
	 */
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getSalePrice() {
		return salePrice;
	}

	public void setCommodityCode(String commodityCode) {
		this.commodityCode = commodityCode;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setSalePrice(String salePrice) {
		this.salePrice = salePrice;
	}
	@Override
	public String getAction() {
		return "/commodity/queryOnlineCommission.do";
	}
	@Override
	public boolean isJson() {
		return true;
	}

	
}
