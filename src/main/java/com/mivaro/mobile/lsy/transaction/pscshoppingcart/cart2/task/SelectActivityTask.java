/*
 * Posts a caller-built list of name-value pairs to the select-activity endpoint. The reply is
 * parsed by LsySuningJsonTask as a DataStringBean. The task adds no fields of its own, so the
 * caller owns every request parameter.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;

import java.util.List;

/**
 * 选择活动的接口
 */
public class SelectActivityTask extends LsySuningJsonTask<DataStringBean> {
	/**
	 * The list is held by reference, so changes the caller makes after setParams show up in the
	 * body that is sent.
	 */
	private List<NameValuePair> nameValuePairs;

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		// The stored list is returned unchanged, with no fields added or checked.
		return nameValuePairs;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_SELECT_ACTIVITY;
	}

	/**
	 * 设置参数
	 */
	public void setParams(List<NameValuePair> nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
	}
}
