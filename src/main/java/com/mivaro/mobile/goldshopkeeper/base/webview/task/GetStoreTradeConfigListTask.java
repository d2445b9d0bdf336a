/*
 * Requests a store's trade-configuration list and turns the JSON reply into a TradeConfigListBean.
 * The overrides supply the method code, the URL and the name-value pairs set through setParams.
 * The two response hooks each call the base hook first and then return a BasicNetResult, which
 * holds the parsed bean only on success.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.webview.model.TradeConfigListBean;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 获取门店交易配置列表
 */

public class GetStoreTradeConfigListTask extends BaseTask {

    /**
     * Starts as an empty list, so a task sent without setParams carries no pairs. setParams keeps
     * the caller's list object itself, so later changes to that list appear in the request.
     */
    private List<NameValuePair> params = new ArrayList<>();

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended without a leading slash, so the base URL must end with one.
        StringBuilder sb = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-order/pay/getStoreTradeConfigList.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base hook runs first. Every network error then becomes a failed result with no data.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);

        BasicNetResult result;
        try {
            // A bean gives a success result that carries it. A null parse, or any exception such
            // as a reply Gson cannot map, gives a plain failure with no payload.
            TradeConfigListBean responseBean = GsonHelper.toType(json, TradeConfigListBean.class);
            if (responseBean != null) {
                result = new BasicNetResult(true, responseBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }
}
