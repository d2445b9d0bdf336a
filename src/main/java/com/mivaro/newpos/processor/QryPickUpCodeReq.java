/*
 * Carries the order, member and store identifiers needed to obtain a pick-up code for a paid
 * order, plus a flag that chooses the code's form. All five fields start null and are filled only
 * by the setters. getHost, getAction and isJson give JPostParams the host, path and body-format
 * flag.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryPickUpCodeReq extends JPostParams {
	
	private String payOrderId;
	private String memberCode;//member code
	private String storeCode;//日8门店编码
	private String systemSource;// :系统来源
	/**
	 * Nothing here limits this to the two listed values; any string set is stored unchanged.
	 */
	private String pickUpCodeFlag;//取货码生成标志2d：二维码（默认），6p：六位密码


	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public String getPickUpCodeFlag() {
		return pickUpCodeFlag;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getSystemSource() {
		return systemSource;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public void setPickUpCodeFlag(String pickUpCodeFlag) {
		this.pickUpCodeFlag = pickUpCodeFlag;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}

	@Override
	public String getAction() {
		return "/order/obtainPickUpCode.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
