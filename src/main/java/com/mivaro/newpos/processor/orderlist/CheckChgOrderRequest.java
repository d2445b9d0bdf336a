/*
 * Posts a single item id field to /order/checkChgOrderApplyAOrderId.do on Configs.mHostUrl for
 * CheckChgOrderProcessor.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CheckChgOrderRequest extends JSONRequest {
	private String omsOrderItemId;
	private String oriSystem;

	public CheckChgOrderRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The body holds this one pair; a null id is added as is, because nothing checks it.
		params.add(new SuningNameValuePair("omsOrderItemId", omsOrderItemId));
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/checkChgOrderApplyAOrderId.do";
	}

	/**
	 * Values are stored in the order the processor passes them: the item id from params[0] first,
	 * then params[1].
	 */
	public void setParams(String omsOrderItemId, String oriSystem) {
		this.omsOrderItemId = omsOrderItemId;
		this.oriSystem = oriSystem;
	}
}
