/*
 * Holds four query values and supplies them to JSONRequest: the host from Configs.mHostUrl, the
 * fixed action path, and the parameters from getPostParams. setParams has to run first, or all
 * values are null.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderListReserveRequest extends JSONRequest {
	private String cp;
	private String orderStatus;
	private String ps;
	private String range;

	public OrderListReserveRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		// The four pairs are always added in this order, even when a value is null.
		params.add(new SuningNameValuePair("cp", this.cp));
		params.add(new SuningNameValuePair("orderStatus", this.orderStatus));
		params.add(new SuningNameValuePair("ps", this.ps));
		params.add(new SuningNameValuePair("range", this.range));

		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setParams(String cp, String orderStatus, String ps,
			String range) {
		this.cp = cp;
		this.orderStatus = orderStatus;
		this.ps = ps;
		this.range = range;
	}

	@Override
	public String getAction() {
		// The same action as the other order list requests; only the parameter values tell the
		// calls apart.
		return "/order/orderList.do";
	}

}
