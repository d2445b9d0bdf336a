/*
 * Describes the add-to-cart POST. The body is the Gson JSON of the AddShopCartParams handed in
 * through setParams. It goes to the configured host plus a fixed action path, with no form
 * parameters.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.AddShopCartParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class OrderRequest extends JSONRequest {

    @Override
    protected String getPostJSON() {
        // Serializes whatever params holds when this is called, so setParams has to come before
        // httpPost, as OrderProcessor does.
        return new Gson().toJson(params);
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/addCmmdty.do";
    }

    public OrderRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * 域名标识，表示是哪种场景的请求
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        if(DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    /**
     * Held only for getPostJSON; each OrderRequest carries the parameters of one add-to-cart call.
     */
    private AddShopCartParams params;

    public void setParams(AddShopCartParams params) {
        this.params = params;
    }
}
