/*
 * Builds the JSON POST for an online price lookup. setParams fills the params object that
 * getPostJSON serialises, and DHConfig.isDhYMG picks both host and path.
 */
package com.mivaro.newpos.processor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OnlinePriceParams;
import com.mivaro.newpos.entity.RoleInfo;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 配送价格
 */
public class QueryOnlinePriceRequest extends JSONRequest {
    private OnlinePriceParams params;

    public QueryOnlinePriceRequest(IHttpListener listener) {
        super(listener);
        params = new OnlinePriceParams();
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) return DHConfig.DHHOST.DSP;
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getAction() {
        if(DHConfig.isDhYMG){
            return "/shelfPrice/queryOnlinePrice";
        }else{
            return "/price/queryOnlinePrice.do";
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

    public void setParams(String storeNo,String commonCmmdtyCode,
                          String cityCode,String salesType,boolean ebuyFlage, Context context) {
        params.cmmdtyCode = commonCmmdtyCode;
        // A null or empty storeNo falls back to "0000000000".
        params.bizCode = TextUtils.isEmpty(storeNo)?"0000000000":storeNo;
        // type is "1" only for salesType "10" with ebuyFlage set. For example, "20" with true
        // gives "2", and "10" with false also gives "2". salesType must not be null.
        params.type = (salesType.equals("10")&&ebuyFlage)?"1":"2";
        params.cityCode = cityCode;
        params.chan = "4";
        // area comes from the cached role info; with no role info or no areaCode, it is sent as an
        // empty string.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);

        String areaCode = "";
        if (roleInfo != null && roleInfo.areaCode != null) areaCode = roleInfo.areaCode;
        params.area = areaCode;
        // salesType is sent unchanged, in addition to deriving type above.
        params.salesType = salesType;
    }
}
