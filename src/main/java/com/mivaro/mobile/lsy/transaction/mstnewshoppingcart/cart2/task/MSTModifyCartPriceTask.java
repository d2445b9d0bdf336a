/*
 * Sends a cart price change whose parameter list the caller builds and hands over through
 * setParams before the body is read. The reply is parsed into a generic data-string bean. Success
 * requires the code "000000"; other codes still return the bean so the caller can read what the
 * server sent.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;

import java.util.List;

import org.json.JSONObject;

public class MSTModifyCartPriceTask extends PSCSuningJsonTask {
	/**
	 * Null until setParams is called; getRequestBody returns this list as it is, adding nothing.
	 */
	private List<NameValuePair> params;

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	@Override
	public String getUrl() {
		StringBuilder url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartTwo/modifyCartPrice.tk");
		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(false);
	}

	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		SuningNetResult result = null;
		// A parse exception gives a failed result with no bean, while a parsed bean with a wrong
		// code gives a failed result that keeps the bean.
		try {
			DataStringBean bean = GsonHelper.toType(json, DataStringBean.class);
			if (null != bean && "000000".equals(bean.getCode())) {
				result = new BasicNetResult(true, bean);
			} else {
				result = new BasicNetResult(false, bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}

	@Override
	public int getMethod() {
		return 1;
	}

}
