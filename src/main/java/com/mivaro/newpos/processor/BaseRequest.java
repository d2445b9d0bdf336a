/*
 * An abstract legacy JSON request that builds its form body from pairs a subclass appends in
 * fillRequestData, and that targets the configured host.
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

/**
 * Base Request
 */

public abstract class BaseRequest extends JSONRequest {

    public BaseRequest(IHttpListener iHttpListener) {
        super(iHttpListener);
    }


    @Override
    public List<NameValuePair> getPostParams() {
        // A fresh list is created on every call, so repeated calls never accumulate pairs.
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        fillRequestData(pairs);
        return pairs;
    }

    protected abstract void fillRequestData(List<NameValuePair> pairs);

    /**
     * Receives the raw varargs that BaseProcessor's send methods pass in. Their meaning and order
     * are defined by each subclass.
     */
    protected abstract void setParams(String... params);

    //判断参数是否为空、若为空则传递“”。
    public SuningNameValuePair genNameFilePair(String name, String value) {
        if(TextUtils.isEmpty(value)) {
            value = "";
        }
        return new SuningNameValuePair(name,value);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }
}
