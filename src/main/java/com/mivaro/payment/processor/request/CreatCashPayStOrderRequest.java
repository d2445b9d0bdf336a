/*
 * Creates an St order for a merge order ID. Its body is built in getPostParams from mergeOrderId
 * and a fixed systemSource, because the fillRequestData hook adds nothing.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.entity.CashPayParams;
import com.mivaro.payment.processor.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 创建St订单
 */
public class CreatCashPayStOrderRequest extends BaseRequest {

	private String mergeOrderId;
	/**
	 * Fixed at "APOS", since no setter changes it.
	 */
	private String systemSource = "APOS";
	private CashPayParams payParams;

	public CreatCashPayStOrderRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	protected void fillRequestData(List<NameValuePair> list) {

	}

	/**
	 * Sends exactly two pairs, mergeOrderId first.
	 */
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new SuningNameValuePair("mergeOrderId", mergeOrderId));
		pairs.add(new SuningNameValuePair("systemSource", systemSource));
		return pairs;
	}

	/**
	 * Uses only the first argument, as mergeOrderId, so calling it with no arguments throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void setParams(String... params) {
		mergeOrderId = params[0];
	}


	/**
	 * The host comes from BaseRequest, not from Configs.mHostUrl as in the JSONRequest siblings.
	 */
	public String getPrefix() {
		return super.getPrefix();
	}

	public String getAction() {
		return "/commodity/createStOrder.do";
	}

	public void setParams(CashPayParams params) {
		payParams = params;
		
	}
}
