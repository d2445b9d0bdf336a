/*
 * Sends the coupon-save parameters as a JSON body to /cart2/saveCoupons.do under Configs.mHostUrl.
 * setParams has to be called before the post, because getPostJSON serializes whatever is stored at
 * that moment. The host choice switches to CSF when DHConfig.isDhYMG is set and stays DEFAULT
 * otherwise.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SaveCouponParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class SaveCouponRequest extends JSONRequest {

    private SaveCouponParams params;

    public SaveCouponRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public List<NameValuePair> getPostParams() {

        // This request supplies its payload through getPostJSON, so no name/value pairs are built
        // here.
        return null;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;

    }


    @Override
    protected String getPostJSON() {
        // A new Gson on each call; if params is still null, Gson writes the text null.
        Gson g = new Gson();
        return g.toJson(params);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    public void setParams(SaveCouponParams params) {
        this.params = params;
    }

    @Override
    public String getAction() {
        return "/cart2/saveCoupons.do";
    }
}
