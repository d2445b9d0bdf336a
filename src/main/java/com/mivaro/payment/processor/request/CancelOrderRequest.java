/*
 * Form-pair request that cancels a payment order, identified by one orderId, at the cancelOrder
 * endpoint on the configured host. getPostParams reads the field each time it is called, so
 * setParams must run before the body is built.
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
 * 功能描述: 取消支付单
 */
public class CancelOrderRequest extends JSONRequest {

    private String orderId;

    public CancelOrderRequest(IHttpListener listener) {
        super(listener);
    }

    public void setParams(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> pairs = new ArrayList<>();
        // If setParams was never called, orderId is null and the pair is built with a null value.
        pairs.add(new SuningNameValuePair("orderId", orderId));
        return pairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/cancelOrder.do";
    }
}
