/*
 * Submits an online refund request with caller-supplied parameters and method code 1, the same
 * code the cancel task uses, and types the reply as RefundOnlineRespBean.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineRespBean;

import java.util.ArrayList;
import java.util.List;

public class RefundOnlineTask extends LsySuningJsonTask<RefundOnlineRespBean> {

	/**
	 * 请求参数
	 */
	private List<NameValuePair> params = new ArrayList<>();

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	@Override
	public String getUrl() {
		return new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/pay/refundOnline.do").toString();
	}

	/**
	 * Replaces the default empty list; passing null leaves the body null.
	 */
	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}
	@Override
	public int getMethod() {
		return 1;
	}
}
