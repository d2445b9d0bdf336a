/*
 * Describes the HTTP call for counties by city code, in two forms chosen by DHConfig.isDhYMG. With
 * the flag set, it targets the queryDefaultRegionInfo action on the CSF host and sends the code as
 * a JSON body. Without it, it targets findCountiesByCityCode.do on the DEFAULT host and sends the
 * code as one form pair.
 */
package com.mivaro.newpos.processor.address;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FindCountiesByCityCodeRequest extends JSONRequest {
    
    private String cityCode;
    
    public FindCountiesByCityCodeRequest(IHttpListener ihttplistener) {
        super(ihttplistener);
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/baseRegion/queryDefaultRegionInfo";
        } else {
            return "/base/region/findCountiesByCityCode.do";
        }
    }

    /**
     * Returns null when the flag is set, because the code then goes in the JSON body instead.
     */
    @Override
    public List<NameValuePair> getPostParams() {
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> paramNameValues = new ArrayList<NameValuePair>();
        paramNameValues.add(new SuningNameValuePair("cityCode", cityCode));
        return paramNameValues;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }
    
    @Override
    protected String getPostJSON() {
        // Example: a cityCode of "110" gives {"cityCode":"110"}. Gson drops null fields by
        // default, so a null code gives {}.
        if (DHConfig.isDhYMG) {
            FindCountiesByCityCodeRequestParams params = new FindCountiesByCityCodeRequestParams();
            params.cityCode = cityCode;
            Gson gson = new Gson();
            String postJson = gson.toJson(params);
            return postJson;
        }
        // Without the flag no JSON body is built; the form pair carries the code.
        return null;
    }
    
    public void setParams(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    /**
     * Exists only to give the JSON body its single "cityCode" field.
     */
    private class FindCountiesByCityCodeRequestParams {
        public String cityCode;
    }

}
