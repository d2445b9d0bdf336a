/*
 * Looks up the store and supplier information linked to the store code the caller sets in
 * ownStoreCode. The request targets the shared host with isJson returning true, and the code
 * starts null until it is set.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryStoreSupplierInfoReq extends JPostParams{
	private String ownStoreCode;

	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getOwnStoreCode() {
		return ownStoreCode;
	}

	public void setOwnStoreCode(String ownStoreCode) {
		this.ownStoreCode = ownStoreCode;
	}

	@Override
	public String getAction() {
		return "/cmmdtydetail/queryO2oStoreAndSupplierInfoByOwnStoreCode.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
	
}
