/*
 * Describes the HTTP call for towns by county code, in two forms chosen by DHConfig.isDhYMG. With
 * the flag set, it targets queryPlacesByStoreCodeAndCode on the CSF host and sends the code as a
 * JSON body. Without it, it targets findTownsByCountyCode.do on the DEFAULT host and sends the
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

public class FindTownsByCountyCodeRequest extends JSONRequest {
    
    private String countyCode;
    
    public FindTownsByCountyCodeRequest(IHttpListener ihttplistener) {
        super(ihttplistener);
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/baseRegion/queryPlacesByStoreCodeAndCode";
        } else {
            return "/base/region/findTownsByCountyCode.do";
        }
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns null when the flag is set, since the code then travels in the JSON body.
        if (DHConfig.isDhYMG) {
            return null;
        }
        List<NameValuePair> paramNameValues = new ArrayList<NameValuePair>();
        paramNameValues.add(new SuningNameValuePair("countyCode", countyCode));
        return paramNameValues;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }
    
    @Override
    protected String getPostJSON() {
        // Example: a countyCode of "320102" gives {"countyCode":"320102"}. Gson drops null fields
        // by default, so a null code gives {}.
        if (DHConfig.isDhYMG) {
            FindTownsByCountyCodeRequestParams params = new FindTownsByCountyCodeRequestParams();
            params.countyCode = countyCode;
            Gson gson = new Gson();
            String postJson = gson.toJson(params);
            return postJson;
        }
        // Without the flag no JSON body is built and the form pair carries the code.
        return null;
    }
    
    public void setParams(String countyCode) {
        this.countyCode = countyCode;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }
    
    /**
     * Exists only to give the JSON body its single "countyCode" field.
     */
    private class FindTownsByCountyCodeRequestParams {
        public String countyCode;
    }

}
