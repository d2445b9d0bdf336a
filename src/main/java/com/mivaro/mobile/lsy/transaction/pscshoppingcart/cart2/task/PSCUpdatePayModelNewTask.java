/*
 * Sends the chosen pay mode for the cart opened on PSCConfirmOrderInfoNewActivity, and wraps the
 * reply as a PSCUpdatePayModelResp. The body is built from the payMode given to setParams, the
 * static cartHeadId of that screen, and the store code of the cart2 address when one exists. It
 * matches PSCUpdatePayModelTask in endpoint and parsing; the only difference is which screen's
 * cartHeadId it reads. A null mapping, a parse exception or a network error gives a failed result.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui.PSCConfirmOrderInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdatePayModelNewTask extends PSCSuningJsonTask {
	private String payMode;
	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<>();
		// payMode is added even when setParams was never called, in which case the pair carries a
		// null value.
		nameValuePairList.add(new BasicNameValuePair("payMode", payMode));
		// This reads the cartHeadId of the new confirm screen. PSCUpdatePayModelTask reads the
		// older screen's field, so each task only matches the screen that filled its field.
		nameValuePairList.add(new BasicNameValuePair("cartHeadId",PSCConfirmOrderInfoNewActivity.cartHeadId));
		// The store comes from the cart2 address, not from the current store used by the
		// unified-sign task. If it is null, storeCode is omitted.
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
			// Success only requires a non-null mapped object; a null return or an exception gives
			// a failed result.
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
		// This is the same endpoint that PSCUpdatePayModelTask calls.
		return SuningUrl.PSC_BASE_CART_URL + InterfaceURL.PSC_CART2_UPDATE_PAY_MODEL;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Any network error becomes a failed result without payload.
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
