/*
 * Fetches the sale-area information for one store. The store code, set through setStoreCode, is
 * the only value sent. getRequestBody rebuilds the params list on every call, so a list given
 * through setParams is replaced before it is sent. A parsed reply with code "000000" succeeds with
 * the bean, other codes fail but still carry it, and a null bean or a parse exception fails with
 * no payload.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTNewQueryAreaTask extends PSCSuningJsonTask {
	/**
	 * Defaults to an empty string, so a task sent without setStoreCode still sends the storeCode
	 * key, with an empty value.
	 */
	private String storeCode = "";
	// 提交参数
	private List<NameValuePair> params;

	@Override
	public List<NameValuePair> getRequestBody() {
		params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("storeCode", storeCode));
		return params;
	}

	@Override
	public String getUrl() {
		// This path sits under pos-dh, not under the pos-cart path the other tasks here use.
		StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-dh/storeInfo/queryStoreSaleAreaInfo.tk");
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

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		SuningNetResult result = null;
		try {
			MSTAreaResp bean = GsonHelper.toType(json, MSTAreaResp.class);
			if (null != bean) {
				if ("000000".equals(bean.getCode())) {
					result = new BasicNetResult(true, bean);
				} else {
					result = new BasicNetResult(false, bean);
				}
			} else {
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}

	@Override
	public int getMethod() {
		return 0;
	}

}
