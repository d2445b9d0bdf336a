/*
 * Parameter bean for the subsidy query action on the configured host, holding a merge order number
 * and a pay code. Its isJson returns false, unlike the JSON POST beans beside it.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class QrySaveEnergyReq extends JPostParams {

	private String mergeOrderNo;
	private String payCode;
	
	public String getMergeOrderNo() {
		return mergeOrderNo;
	}
	public void setMergeOrderNo(String mergeOrderNo) {
		this.mergeOrderNo = mergeOrderNo;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
	@Override
	public boolean isJson() {
		return false;
	}
	@Override
	public String getAction() {
		return "/subsidy/qry.do";
	}
	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}
	
}
