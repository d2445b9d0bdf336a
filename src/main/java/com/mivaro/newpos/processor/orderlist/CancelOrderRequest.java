/*
 * Builds the cancel-order call for CancelOrderProcessor. The package flag, fixed at construction,
 * picks both the endpoint path and which parameter name carries the id, and the host comes from
 * Configs.mHostUrl.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancelOrderRequest extends JSONRequest {
	private String orderId;
	private String mergeOrderNo;
	private boolean mPkgOrder;

	public CancelOrderRequest(IHttpListener listener, boolean pkgOrder) {
		super(listener);
		mPkgOrder = pkgOrder;
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// With pkgOrder true the id goes out as mergeOrderNo to /order/cancelPkgOrder.do;
		// otherwise it goes out as orderId to /order/cancelOrder.do. Exactly one pair is added.
		if(mPkgOrder) {
			params.add(new SuningNameValuePair("mergeOrderNo", mergeOrderNo));
		} else {
			params.add(new SuningNameValuePair("orderId", orderId));
		}
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {

		return mPkgOrder ? "/order/cancelPkgOrder.do" : "/order/cancelOrder.do";
	}

	/**
	 * Stores the same id in both fields so getPostParams can read whichever one the flag selects.
	 */
	public void setParams(String orderId) {
		this.orderId = orderId;
		this.mergeOrderNo =  orderId;
	}
}
