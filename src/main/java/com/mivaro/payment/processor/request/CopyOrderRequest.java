/*
 * Describes a POST to the order-detail lookup endpoint, keyed by merge number, order number, store
 * code and member card number. Unlike most of its sibling requests, isJson returns false here.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

/**
 * 查询订单详情
 */
public class CopyOrderRequest extends JPostParams{

	public String mergeNo;//聚合单号
	public String omsOrderNo;//订单号
	public String storeCode;//门店号
	public String memInCardNo;//会员卡号

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/findOrderDetail.do";
	}

	@Override
	public boolean isJson() {
		return false;
	}
}
