/*
 * Describes the gift detail HTTP request, switching on DHConfig.isDhYMG each time a member is
 * read. With the flag set, it targets queryGiftDetailInfo under cmmdtydetail, picks the DSP host
 * and sends the parameter object as a Gson JSON body with no form list. With the flag clear, it
 * targets the .do path under commodity, picks DEFAULT and sends seven form fields with no JSON
 * body.
 */
package com.mivaro.newpos.processor.commoditydetail;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 功能描述:赠品详情查询
 */
public class QueryGiftDetailListRequest extends JSONRequest {

    private QueryGiftDetailListParam param;

    public QueryGiftDetailListRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/cmmdtydetail/queryGiftDetailInfo": "/commodity/queryGiftDetailInfo.do";
    }

    @Override
    protected String getPostJSON() {
        return DHConfig.isDhYMG ? new Gson().toJson(param) : null;
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // Returning null here in JSON mode keeps the form list from duplicating the JSON body.
        if(DHConfig.isDhYMG) {
            return null;
        }
        // In form mode param must be set before this runs, because each getter call on a null
        // param throws NullPointerException.
        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new SuningNameValuePair("channel", param.getChannel()));
        postParams.add(new SuningNameValuePair("cityCode", param.getCityCode()));
        postParams.add(new SuningNameValuePair("cmmdtyCode", param.getCmmdtyCode()));
        postParams.add(new SuningNameValuePair("cmmdtyQty", param.getCmmdtyQty()));
        postParams.add(new SuningNameValuePair("shopCode", param.getShopCode()));
        postParams.add(new SuningNameValuePair("stdLocatCode", param.getStdLocatCode()));
        postParams.add(new SuningNameValuePair("activityCode", param.getActivityCode()));
        return postParams;
    }

    @Override
    public String getPrefix() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        return DHConfig.isDhYMG ? DHConfig.DHHOST.DSP : DHConfig.DHHOST.DEFAULT;
    }

    public void setParams(QueryGiftDetailListParam params) {
        this.param = params;
    }
}
