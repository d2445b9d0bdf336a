/*
 * Carries the three identifiers for the card secret key send call and posts them to
 * /order/cardSecretKeySend.do on Configs.mHostUrl. The fields are public and are also filled by
 * setParams. getPostParams adds all three in a fixed order and includes null values, since it
 * makes no emptiness check.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 发送卡密请求
 */
public class CardSecretKeySendRequest extends JSONRequest {

    public String memInCardNo;
    public String orderId;
    public String orderItemId;

    public CardSecretKeySendRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // These strings are the server's form field names; renaming them changes what is sent.
        params.add(new SuningNameValuePair("memInCardNo", memInCardNo));
        params.add(new SuningNameValuePair("orderId", orderId));
        params.add(new SuningNameValuePair("orderItemId", orderItemId));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    /**
     * Argument order matches the order in which CardSecretKeySendProcessor reads params[0],
     * params[1] and params[2].
     */
    public void setParams(String memInCardNo, String orderId, String orderItemId) {
        this.memInCardNo = memInCardNo;
        this.orderId = orderId;
        this.orderItemId = orderItemId;
    }

    @Override
    public String getAction() {
        return "/order/cardSecretKeySend.do";
    }
}
