/*
 * Builds a GET request that fetches the child item list for one stock entry from caller-supplied
 * query pairs, and maps the JSON reply to a GsPEStockDetailBean. The network layer reads getUrl,
 * getMethod and getRequestBody to send the call, then hands the reply to onNetResponse or
 * onNetErrorResponse. Each of these returns a BasicNetResult, and only a true result carries the
 * bean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockDetailBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 库存查询-库存详情
 *
 */
public class GSPEGetStockDetailTask extends GSSuningJsonTask {

    /**
     * Stored as the caller's own list and returned as that same instance, so any edits the caller
     * makes later change what is sent.
     */
    private List<NameValuePair> requestParams;

    public GSPEGetStockDetailTask(List<NameValuePair> nameValuePairs) {
        this.requestParams=nameValuePairs;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }


    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/pe/queryChildCmmdtyList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * A thrown mapping exception and a null mapping both give a false result, the same shape as a
     * network error, so callers cannot tell the three cases apart from the flag alone.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsPEStockDetailBean result = GsonHelper.toType(json, GsPEStockDetailBean.class);
            if (null != result){
                return new BasicNetResult(true,result);
            }else{
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }
}
