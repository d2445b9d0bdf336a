/*
 * Sends a chosen arrival date and time for a set of cart items, and wraps the reply as a result.
 * The caller hands an OrderShippingTimeParams to setParams. getRequestBody reads its item numbers,
 * date and time, and onNetResponse maps the reply to PSCUpdateArrivalDateResp. If no params were
 * set, the body is an empty list. A null mapping, a parse exception or a network error gives a
 * failed result.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdateArrivalDateResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateArrivalDateTask extends PSCSuningJsonTask {
	private OrderShippingTimeParams orderShippingTimeParams;
	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
		// Without params the list is returned empty, not null, so the request still carries the
		// list but with no fields.
		if(orderShippingTimeParams != null){
			// The item numbers are flattened into one string value by GeneralUtils.list2String, so
			// the server receives a single field rather than one pair per item.
			nameValuePairList.add(new BasicNameValuePair("itemNoList", GeneralUtils.list2String(orderShippingTimeParams.getItemNoList())));
			nameValuePairList.add(new BasicNameValuePair("date", orderShippingTimeParams.getDate()));
			nameValuePairList.add(new BasicNameValuePair("time", orderShippingTimeParams.getTime()));
		}
		return nameValuePairList;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		SuningNetResult result;
		try {
			// A non-null mapped object counts as success even if its fields are empty; parse
			// failures fall into the catch below.
			PSCUpdateArrivalDateResp updateArrivalDateResp = GsonHelper.toType(json, PSCUpdateArrivalDateResp.class);
			if (null != updateArrivalDateResp  ) {
				result = new BasicNetResult(true, updateArrivalDateResp);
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
		// Joining with StringBuffer gives the same string as plain concatenation of the base URL
		// and the endpoint path.
		StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append(InterfaceURL.PSC_CART2_UPDATE_ARRIVAL_DATE);
		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Network errors of any kind give a failed result with no payload.
		super.onNetErrorResponse(error);
		SuningNetResult result = new BasicNetResult(false);
		return result;
	}

	/**
	 * 设置参数
	 */
	public void setParams(OrderShippingTimeParams orderShippingTimeParams){
		this.orderShippingTimeParams = orderShippingTimeParams;
	}
}
