/*
 * Holds the card number, order item id and service type for the service-order list query. It gives
 * the base JSON request the main host prefix and a fixed action path. getPostParams returns
 * memInCardNo and omsOrderItemId in that order, and the values are null until setParams runs.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryServiceOrderListRequest extends JSONRequest {
	private String memInCardNo;
	private String omsOrderItemId;
	private String srvType;

	public QueryServiceOrderListRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new SuningNameValuePair("memInCardNo", memInCardNo));
		params.add(new SuningNameValuePair("omsOrderItemId", omsOrderItemId));
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/asom/queryServiceOrderList.do";
	}

	/**
	 * All three values are set together, matching the three positional params the processor
	 * passes.
	 */
	public void setParams(String memInCardNo, String omsOrderItemId, String srvType) {
		this.memInCardNo = memInCardNo;
		this.omsOrderItemId = omsOrderItemId;
		this.srvType = srvType;
	}
}
