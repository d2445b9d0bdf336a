/*
 * Describes the passport logout call to the JSONRequest base: the prefix comes from
 * Configs.passportUrl, the action has jsonViewType=true in the query, there are no post
 * parameters, and the timeout value is 5000.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;

import java.util.List;

import org.apache.http.NameValuePair;

public class LogOutPassportRequest extends JSONRequest {
    public LogOutPassportRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return Configs.passportUrl;
    }

    @Override
    public String getAction() {
        return"ids/logout?jsonViewType=true";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Null body parameters; LogOutPassportProcessor sends this request with httpGet.
        return null;
    }
    @Override
    protected int getTimeOutDuration() {
        return 5000;
    };
}
