/*
 * Parameter bean for the share order detail query on the configured host, keyed by member customer
 * id and order number. Its isJson returns false.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class QryShareOrderDetailReq extends JPostParams{

	/**
	 * 会员ID
	 */
	private String memberCustId;
	
	/**
	 * 订单编号
	 */
	private String orderNo;

	
	public String getMemberCustId() {
		return memberCustId;
	}

	public void setMemberCustId(String memberCustId) {
		this.memberCustId = memberCustId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public String getAction() {
		return "/order/queryShareDetail.do";
	}

	@Override
	public boolean isJson() {
		return false;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}


	
}
