/*
 * Network request that reports the pay-success time for the given order numbers to the cart
 * service endpoint updateCustPaySuccessTime.tk. setParams must be called before execution, or
 * orderNos is sent as null. Both response handlers let the parent process the response or error
 * first. Both then return a BasicNetResult built with false, so callers get no distinct success
 * result from this task.
 */
package com.mivaro.mobile.lsy.base.pay;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateCustPaySuccessTimeTask extends PSCSuningJsonTask {
	private String orderNo;

	public void setParams(String orderNo) {
		this.orderNo = orderNo;
	}

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> mparams = new ArrayList<>();
		// The single field is sent under the key "orderNos", as given by the caller; no splitting
		// or joining is done here.
		mparams.add(new BasicNameValuePair("orderNos", orderNo));
		return mparams;
	}

	@Override
	public String getUrl() {
		// Appends the endpoint path directly to PSC_BASE_CART_URL, so that base must end with a
		// path separator.
		return new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append(
				"cart4/updateCustPaySuccessTime.tk").toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(false);
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject src) {
		super.onNetResponse(src);
		return new BasicNetResult(false);
	}
}
