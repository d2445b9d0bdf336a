/*
 * Form-pair request that creates an St order at the createStOrder endpoint on the configured host,
 * from a single merge order ID set through setParams.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 创建St订单
 */
public class CreateStOrderRequest extends JSONRequest {

    private String mergeOrderId;

    public CreateStOrderRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        // Only mergeOrderId is sent, with no systemSource pair, unlike CreatCashPayStOrderRequest,
        // which also posts to a different path.
        pairs.add(new SuningNameValuePair("mergeOrderId", mergeOrderId));
        return pairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

	@Override
	public String getAction() {
		return "/pay/createStOrder.do";
	}

	public void setParams(String mergeOrderId){
		this.mergeOrderId = mergeOrderId;
	}
}
