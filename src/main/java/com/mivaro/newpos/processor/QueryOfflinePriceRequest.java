/*
 * Builds the JSON POST for an offline price lookup. setParams must run before httpPost, because
 * getPostJSON serialises the params object as it stands. Both the path and the host depend on
 * DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor;

import android.content.Context;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OfflinePriceParams;
import com.mivaro.newpos.utils.ParamUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 提货价格
 */
public class QueryOfflinePriceRequest extends JSONRequest {
    /**
     * Created empty in the constructor, so a request posted without setParams sends an
     * OfflinePriceParams with nothing filled in.
     */
    private OfflinePriceParams params;

    public QueryOfflinePriceRequest(IHttpListener listener) {
        super(listener);
        params = new OfflinePriceParams();
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) return DHConfig.DHHOST.DSP;
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        // With isDhYMG, the path sits under /shelfPrice and has no .do suffix.
        if(DHConfig.isDhYMG){
            return "/shelfPrice/queryOfflinePrice";
        }else{
            return "/price/queryOfflinePrice.do";
        }
    }

    @Override
    protected String getPostJSON() {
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

    public void setParams(String commonCmmdtyCode, String cityCode,String area, String delivery,String originalSource, Context context) {
        params.cmmdtyCode = commonCmmdtyCode;
        params.type = originalSource;
        params.cityCode = cityCode;
        // chan, bizCode, num and salesType are the same on every call; only the codes, area,
        // delivery and type vary.
        params.chan = "4";
        params.bizCode = "0000000000";
        params.area = area;
        params.delivery = delivery;
        params.num = "1";
        params.salesType = "10";
        boolean isStrongJoinStore = ParamUtil.isStrongJoinStore(context);
        // cmmdtySource is set to "2" only when ParamUtil.isStrongJoinStore(context) is true;
        // otherwise it keeps the params object's default.
        if (isStrongJoinStore){
            params.cmmdtySource="2";
        }
    }

}
