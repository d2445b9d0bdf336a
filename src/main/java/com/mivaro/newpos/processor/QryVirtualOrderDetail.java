/*
 * Asks for the commodity details of a virtual order. Its four inputs are public fields with no
 * setters, so callers assign memberNo, orderId, virtualOrderAmount and virtualOrderId directly
 * before the request is posted.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 返回交易订单商品信息
 */
public class QryVirtualOrderDetail extends JPostParams {
	/**
	 * [m]会员编号
	 */
	public String memberNo;

	/**
	 * [m]交易流水
	 */
	public String orderId;

	/**
	 * [m]交易金额
	 */
	public String virtualOrderAmount;

	/**
	 * [m]虚拟订单号
	 */
	public String virtualOrderId;

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/queryVirtualOrderDetail.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
