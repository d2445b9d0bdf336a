/*
 * Sends the chosen pay mode for the cart opened on PSCConfirmOrderInfoActivity, and wraps the
 * reply as a PSCUpdatePayModelResp. The body is the payMode from setParams, that screen's static
 * cartHeadId, and the cart2 address store code when present. It mirrors PSCUpdatePayModelNewTask
 * in endpoint, body fields and parsing, and differs only in which screen's cartHeadId it reads.
 * Null mappings, parse exceptions and network errors all give a failed result.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdatePayModelResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdatePayModelTask extends PSCSuningJsonTask {
	private String payMode;
	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
		// payMode is sent as whatever setParams stored, null if setParams was not called first.
		nameValuePairList.add(new BasicNameValuePair("payMode", payMode));
		// cartHeadId is read from the older confirm screen's static field when the body is built,
		// not when setParams runs.
		nameValuePairList.add(new BasicNameValuePair("cartHeadId",PSCConfirmOrderInfoActivity.cartHeadId));
		// The store code is taken from the cart2 address. When that lookup returns null, the
		// storeCode pair is skipped rather than sent empty.
		StoreInfo storeInfo = AddressUtil.getCart2Address();
		if (storeInfo != null) {
			nameValuePairList.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
		}
		return nameValuePairList;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		SuningNetResult result;
		try {
			// Only a non-null mapped object is reported as success; response fields are not
			// validated here.
			PSCUpdatePayModelResp updatePayModelResp = GsonHelper.toType(json, PSCUpdatePayModelResp.class);
			if (null != updatePayModelResp  ) {
				result = new BasicNetResult(true, updatePayModelResp);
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
	public String getUrl() {
		// The endpoint is shared with PSCUpdatePayModelNewTask.
		return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_UPDATE_PAY_MODEL;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Every network error gives the same failed result.
		super.onNetErrorResponse(error);
		SuningNetResult result = new BasicNetResult(false);
		return result;
	}


	/**
	 * 设置参数
	 */
	public void setParams(String payMode){
		this.payMode = payMode;}
}
