/*
 * Request for a store's order share switch. Unlike the JSON requests here, it overrides
 * getPostParams only, so storeCode travels as a name-value pair.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryOrderShareSwitchRequest extends JSONRequest {
    /**
     * Public, and also settable through setParams. It must be set before getPostParams is called,
     * because that method reads it.
     */
    public String storeCode;

    public QueryOrderShareSwitchRequest(IHttpListener baseListener) {
        super(baseListener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        // A null or empty storeCode yields an empty list rather than a blank pair.
        if (!TextUtils.isEmpty(storeCode))
            pairs.add(new SuningNameValuePair("storeCode", storeCode));
        return pairs;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getAction() {
        return "/order/queryOrderShareSwitch.do";
    }
}
