/*
 * Describes the shelf goods request that QueryShelfProcessor sends. It picks its host and path
 * from DHConfig.isDhYMG and sends the sales shop code and the selection mode when they are set.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 货架商品查询
 */
public class QueryShelfRequest extends JSONRequest {
    private String selectionMode;

    public QueryShelfRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // dhhost and getAction test the same flag, so they switch together. True gives the DSP
        // host with "/shelfApp/myShelf"; false gives the default host with "/shelf/myShelf.do".
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.DSP;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/shelfApp/myShelf";
        }
        return "/shelf/myShelf.do";
    }

    public void setSelectionModule(String selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // When both Common.salesShopCode and selectionMode are empty this returns null rather than
        // an empty list. Otherwise only the non-empty values are added, so a returned list never
        // holds an empty value.
        if (TextUtils.isEmpty(Common.salesShopCode) && TextUtils.isEmpty(selectionMode)) {
            return null;
        } else {
            List<NameValuePair> params = new ArrayList<>();
            if (!TextUtils.isEmpty(Common.salesShopCode)) {
                params.add(new SuningNameValuePair("salesShopCode", Common.salesShopCode));
            }
            if (!TextUtils.isEmpty(selectionMode)) {
                params.add(new SuningNameValuePair("selectionMode", selectionMode));
            }
            return params;
        }
    }

    @Override
    public String getPrefix() {
        // Returns Configs.mHostUrl whatever isDhYMG is.
        return Configs.mHostUrl;
    }


}
