/*
 * Fetches one page of stock goods matching a search. It uses method code 0 and a separate search
 * base URL, with the caller's pairs as the parameters. A reply that parses to
 * GSGoodsBySearchBeanReq is success whatever its contents. A parse failure or a network error
 * gives a failure with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.GSGoodsBySearchBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 发起拼团商品搜索
 */
public class GSInitiateCollageSearchListTask extends GSSuningJsonTask {

    /**
     * Kept by reference and returned unchanged from getRequestBody.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // Method code 0, shared with the query task; the create, modify and choose-goods tasks use
        // 1.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // Unlike the other collage tasks, this one is built on the search base URL rather than the
        // shop base URL.
        return new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL)
                .append("srcsf/b2c/search/stock/v2/getStockGoodsList.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            GSGoodsBySearchBeanReq bean = GsonHelper.toType(jsonObject, GSGoodsBySearchBeanReq.class);

            // Success only means the JSON parsed. An empty goods list still arrives as success, so
            // callers must check the list themselves.
            if (bean != null) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Exceptions from GsonHelper are printed and folded into a failure without payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
