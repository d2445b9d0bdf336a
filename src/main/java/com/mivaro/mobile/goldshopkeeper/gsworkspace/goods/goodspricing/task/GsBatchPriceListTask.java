/*
 * Fetches a list from goods/getBrandRatioList.tk and turns the JSON reply into a
 * GsBatchPriceListResp. The caller passes the query parameters to the constructor, and the network
 * layer reads them back through getRequestBody. It then calls onNetResponse or onNetErrorResponse.
 * Every path out of those two ends in a BasicNetResult, which is true only when a bean was parsed
 * and reports success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean.GsBatchPriceListResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * Description：设价网络请求类
 */
public class GsBatchPriceListTask extends GSSuningJsonTask {
    /**
     * Kept by reference, not copied, so edits the caller makes to this list before the request is
     * sent show up in the body.
     */
    private List<NameValuePair> requestParams;

    public GsBatchPriceListTask(List<NameValuePair> params) {
        this.requestParams = params;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        // The path is appended right after the base constant, with no separator added between
        // them.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/getBrandRatioList.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, the value shared by the list queries in this package, while the two update
        // tasks return 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base handler gets the raw reply before it is parsed here.
        super.onNetResponse(response);
        try {
            GsBatchPriceListResp resp = GsonHelper.toType(response,GsBatchPriceListResp.class);
            if(resp != null){
                if(resp.isSuccess()){
                    return new BasicNetResult(true, resp);
                } else {
                    return new BasicNetResult(false);
                }
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
