/*
 * Request parameters for the cart2 partner check, carrying one employeeId set through its setter.
 * isJson returns false here, unlike most of the request classes alongside it.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CheckPartnerInfoReq extends JPostParams {

	private String employeeId;

	public String getEmployeeId() {
		return employeeId;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	@Override
	public String getAction() {
		return "/cart2/checkPartnerInfo.do";
	}

	@Override
	public boolean isJson() {
		return false;
	}

}
