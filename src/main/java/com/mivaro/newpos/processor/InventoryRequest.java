/*
 * Sends an InventoryParam as a JSON body, and getPostParams always returns null. DHConfig.isDhYMG
 * picks both the path, /srv/checkATP or /srv/checkAtp.do, and the host type, DSP or DEFAULT; the
 * prefix is Configs.mHostUrl.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.InventoryParam;

import java.util.List;

import org.apache.http.NameValuePair;

public class InventoryRequest extends JSONRequest {

    /**
     * The field is public, so it can also be assigned directly without calling setData.
     */
    public InventoryParam list;

    public InventoryRequest(IHttpListener listener) {
        super(listener);
    }

    public void setData(InventoryParam param) {
        list = param;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
    protected String getPostJSON() {
        Gson gson = new Gson();
        // Gson serialises whatever was given to setData; if setData was never called, list is null
        // and toJson returns the text "null".
        return gson.toJson(list);
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/srv/checkATP";
        } else {
            return "/srv/checkAtp.do";
        }
    }

    /**
     * 设置要调用的DH URL类型
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

}
