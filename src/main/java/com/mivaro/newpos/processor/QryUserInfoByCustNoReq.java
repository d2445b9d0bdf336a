/*
 * Looks up a trade-in user by customer number at the oldChangeNew path. It overrides only
 * getAction, so its isJson behaviour is whatever JPostParams defines.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QryUserInfoByCustNoReq extends JPostParams {

	/**
	 * 客户号
	 */
	private String custNo;

	public String getCustNo() {
		return custNo;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	@Override
	public String getAction() {
		return "/oldChangeNew/queryUserInfoByCustNo.do";
	}

}
