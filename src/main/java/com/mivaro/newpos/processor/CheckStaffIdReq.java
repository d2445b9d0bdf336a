/*
 * Request parameters for the cart2 employee check, carrying employeeId and storeCode through
 * setters. Like CheckPartnerInfoReq it returns false from isJson, while the other request classes
 * here return true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CheckStaffIdReq extends JPostParams {

	private String employeeId;
	private String storeCode;

	public String getEmployeeId() {
		return employeeId;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public String getAction() {
		return "/cart2/checkEmployee.do";
	}

	@Override
	public boolean isJson() {
		return false;
	}

}
