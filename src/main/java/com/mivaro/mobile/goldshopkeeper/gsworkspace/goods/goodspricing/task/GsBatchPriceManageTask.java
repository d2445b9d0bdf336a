/*
 * Sends the caller's parameters to goods/updateBrandRatio.tk and reports whether the server
 * accepted them. The network layer takes the body from getRequestBody and the method code from
 * getMethod. It then hands the reply to onNetResponse, or a failure to onNetErrorResponse. The
 * reply is parsed into GsBatchPriceListResp, the same bean the list task uses. The result is true
 * only when that bean parses and reports success.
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
 * Description：批量设置毛利率
 */
public class GsBatchPriceManageTask extends GSSuningJsonTask {

    private List<NameValuePair> requestParams;

    public GsBatchPriceManageTask(List<NameValuePair> params) {
        this.requestParams = params;

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/updateBrandRatio.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, unlike the list queries here that return 0; ModifyPriceThresholdValueTask
        // also returns 1.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            // Any exception thrown during parsing lands in the catch below and becomes a plain
            // false result with no bean attached.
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
