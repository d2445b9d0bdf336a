/*
 * Builds a refresh call for the pay URL of a merged order. The caller sets the merged order id
 * with setParams, and getPostParams turns it into the one form field sent to the action under the
 * configured host prefix.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RefreshEppUrlRequest extends JSONRequest {

    private String mergeOrderId;

    public RefreshEppUrlRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // A new list is built on each call, so repeated calls never pile up duplicate fields. If
        // setParams was never called, the value added is null.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new SuningNameValuePair("mergeOrderId", mergeOrderId));
        return params;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(String mergeOrderId) {
        this.mergeOrderId = mergeOrderId;
    }

    @Override
    public String getAction() {
        return "/pay/getEppPayUrlRefresh.do";
    }

}
