/*
 * Fetches the category list for the current store with method code 0 from a path under
 * PSC_BASE_SEARCH_URL. The only parameter is storeCode, and it is added only when a current store
 * exists. The reply is parsed into GSCategoryBeanResp and is treated as success only when
 * isSuccess is true. Unlike DeleteHistoryTask, neither response handler calls the base class.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSGetCategoryListTask extends PSCSuningJsonTask {

    /**
     * Holds no state; everything the request needs is looked up when the body is built.
     */
    public GSGetCategoryListTask() {
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store is read on each getRequestBody call rather than captured at construction, so
        // it follows the store current at that moment.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        // With no current store the list stays empty and storeCode is left out entirely, rather
        // than sent as an empty string as the other tasks do.
        if (storeInfo != null) {
            params.add(new BasicNameValuePair("storeCode", storeInfo.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer searchUrl = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL)
                .append("srcsf/master/category/getCategoryList.tk");
        return searchUrl.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // The base error handler is not called here.
        return new BasicNetResult(false);

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // A null parse, a false isSuccess or any exception all give a failed result with no model.
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            GSCategoryBeanResp gsCategoryBean = gson.fromJson(response.toString(), GSCategoryBeanResp.class);
            if (gsCategoryBean != null && gsCategoryBean.isSuccess()) {
                result = new BasicNetResult(true, gsCategoryBean);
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
