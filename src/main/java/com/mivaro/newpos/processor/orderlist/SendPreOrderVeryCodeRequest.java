/*
 * Carries a phone number and order number as form parameters phoneNo and posOrderId to
 * /order/sendPreOrderVeryCode.do under the configured host.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SendPreOrderVeryCodeRequest extends JSONRequest {
    public String phoneNo;
    public String posOrderId;

    public SendPreOrderVeryCodeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new SuningNameValuePair("phoneNo", phoneNo));
        params.add(new SuningNameValuePair("posOrderId", posOrderId));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/order/sendPreOrderVeryCode.do";
    }

    /**
     * Maps the caller's names to the wire names: orderPhone becomes phoneNo and orderNo becomes
     * posOrderId. The fields are also public, so they can be set directly before the request is
     * posted.
     */
    public void setParams(String orderPhone, String orderNo) {
        this.phoneNo = orderPhone;
        this.posOrderId = orderNo;
    }
}
