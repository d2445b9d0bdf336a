/*
 * Holds the phone number and POS order id for the send-check, adds both as POST fields, and
 * targets /order/isEnableSendPreOrderVeryCode.do on Configs.mHostUrl.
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
 * 校验预订单验证码是否可发送
 */
public class CheckPreOrderVeryCodeRequest extends JSONRequest {

    public String phoneNo;
    public String posOrderId;

    public CheckPreOrderVeryCodeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Both pairs are always added in this order, even when a value is null or empty.
        params.add(new SuningNameValuePair("phoneNo", phoneNo));
        params.add(new SuningNameValuePair("posOrderId", posOrderId));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    /**
     * Parameter order matches how the processor reads params: the phone number first, then the
     * order id.
     */
    public void setParams(String phoneNo, String posOrderId) {
        this.phoneNo = phoneNo;
        this.posOrderId = posOrderId;
    }

    @Override
    public String getAction() {
        return "/order/isEnableSendPreOrderVeryCode.do";
    }
}
