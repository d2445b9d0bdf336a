/*
 * Base for requests whose parameters are sent as name-value pairs. Each call to getPostParams
 * builds a fresh list that the subclass fills from values given earlier through setParams, and the
 * address prefix comes from the configured host.
 */
package com.mivaro.payment.processor;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 请求基类
 */

public abstract class BaseRequest extends JSONRequest {
    public BaseRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<>();
        fillRequestData(list);
        return list;
    }
    protected abstract void setParams(String... params);

    protected abstract void fillRequestData(List<NameValuePair> list);

    /**
     * A null or empty value is sent as an empty string, so no pair carries null.
     */
    public SuningNameValuePair genNameFilePair(String name, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        return new SuningNameValuePair(name, value);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }
}
