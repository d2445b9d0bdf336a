/*
 * Describes the HTTP call that creates or updates a delivery address. The processor sets a params
 * object, and getPostJSON turns it into the JSON body for httpPost. The prefix, action and host
 * choice give the target.
 */
package com.mivaro.newpos.processor.address;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.CreateOrUpdateAddressParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class CreateOrUpdateDeliveryAddressRequest extends JSONRequest {

    private CreateOrUpdateAddressParams params;

    public CreateOrUpdateDeliveryAddressRequest(IHttpListener ihttplistener) {
        super(ihttplistener);
    }

    @Override
    public String getAction() {
        return "/storeMenber/createOrUpdateDeliveryAddress.do";
    }
    @Override
    public List<NameValuePair> getPostParams() {
        // No form pairs are returned here; the params travel only as the JSON built in
        // getPostJSON.
        return null;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // If setParams was never called, params is null and Gson gives the text "null".
        return gson.toJson(params);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // When DHConfig.isDhYMG is set the CSF host is used, otherwise DEFAULT.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }

    /**
     * Must be called before httpPost, because getPostJSON reads this field.
     */
    public void setParams(CreateOrUpdateAddressParams params) {
        this.params = params;
    }

}
