/*
 * Looks up customer information using caller-supplied parameters set through setParams beforehand.
 * The reply is parsed into the guest-info response bean. Code "000000" gives success with the
 * bean, and any other code gives failure but keeps the bean so its contents stay reachable. A null
 * bean or a parse exception fails with nothing attached.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewQueryGuestInfoResp;

import java.util.List;

import org.json.JSONObject;

public class MSTNewQueryGuestInfoTask extends PSCSuningJsonTask {

	/**
	 * getRequestBody returns this list unchanged, so the body is null if setParams was never
	 * called.
	 */
	private List<NameValuePair> params;

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-cart/cloudCartTwo/getCustomerInfo.tk");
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
		try {
			MSTNewQueryGuestInfoResp bean = GsonHelper.toType(json, MSTNewQueryGuestInfoResp.class);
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
		// Returns the same method code as the area and staff queries, while the order, price and
		// coupon tasks return 1.
		return 0;
	}
}
