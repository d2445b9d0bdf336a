/*
 * Asks for the actual return information of one sales order at a given store and position. The
 * four inputs are public fields that callers assign directly, and getHost is overridden to return
 * the shared Configs host.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryActualReturnInfoRequest extends JPostParams {
	/**
	 * [m]门店编码
	 */
	public String storeCode;

	/**
	 * [m]7位统一开关机编号
	 */
	public String positionId;

	/**
	 * [m]销售单号
	 */
	public String orderNo;

	/**
	 * [m]SDK唯一标识
	 */
	public String uuid;

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/material/queryRetrnInfo.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
