/*
 * Describes the logout call, whose host selector and path both follow DHConfig.isDhYMG. When the
 * flag is set, the call uses the YMG host with the postsLogout path; otherwise it uses the default
 * host with /login/loginout.do. The prefix is always Configs.mHostUrl, and there are no post
 * parameters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;

import java.util.List;

import org.apache.http.NameValuePair;

public class LogoutRequest extends JSONRequest {

    public LogoutRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG)
            return DHConfig.DHHOST.YMG;
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG)
            return "nsfuaa/postsLoginService/postsLogout";
        return "/login/loginout.do";

    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

}
