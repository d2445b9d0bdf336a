/*
 * Describes the update-check call: the host comes from Configs.mUpdateUrl, the path is fixed, and
 * there is one parameter, appCode. UpdateProcessor sends it with httpGet.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateRequest extends JSONRequest {
    public UpdateRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> parameters = new ArrayList<NameValuePair>();
        // This value is the same literal that UpdateProcessor looks for in switchName when it
        // picks an entry from the returned list.
        parameters.add(new SuningNameValuePair("appCode", "android_POS"));
        return parameters;
    }

    @Override
    public String getPrefix() {
        return Configs.mUpdateUrl;
    }

    @Override
    public String getAction() {
        return "/suning-web-mobile/shopguide/storeman/getClientVersionV2.do";
    }

}
