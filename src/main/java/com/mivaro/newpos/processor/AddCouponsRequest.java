/*
 * A legacy JSONRequest that posts an AddCouponsParams object, serialized with Gson, to the
 * add-non-account-coupon action on the configured host.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.AddCouponsParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class AddCouponsRequest extends JSONRequest {

    private AddCouponsParams params;

    public AddCouponsRequest(IHttpListener iHttpListener) {
        super(iHttpListener);
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // setParams must run before posting. With params still null, Gson produces the text null
        // as the body.
        return gson.toJson(params);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // No form pairs are supplied here, and the body comes from getPostJSON.
        return null;
    }

    @Override
    public String getAction() {
        return "/cart2/addNonAccCoupon.do";
    }

    public void setParams(AddCouponsParams params) {
        this.params = params;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // The host group follows the global DHConfig.isDhYMG flag, which is read on every call:
        // CSF when the flag is set, DEFAULT otherwise.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }
}
