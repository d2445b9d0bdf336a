/*
 * Available-coupon request whose JSON payload is QryCouponsParams serialized by Gson. dhhost picks
 * CSF when DHConfig.isDhYMG is true and DEFAULT otherwise, while the action path stays
 * "/cart2/queryAvailableCoupon.do" either way.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QryCouponsParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class QryCouponsRequest extends JSONRequest{
    private QryCouponsParams params;

    public QryCouponsRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if(DHConfig.isDhYMG){
            return  DHConfig.DHHOST.CSF;
        }else {
            return  DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getAction() {
        return "/cart2/queryAvailableCoupon.do";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returns no form pairs; the payload this class supplies is the JSON from getPostJSON.
        return null;
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // A Gson instance is created per call, and a params field never set serializes as "null".
        return gson.toJson(params);
    }

    public void setParams(QryCouponsParams params) {
        this.params = params;
    }
}
