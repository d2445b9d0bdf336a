/*
 * Logged-in category-list request. It POSTs channelCode, plus storeCode when a current store
 * exists, to getCategoryList.tk under the search base URL. Gson parses the response into the
 * PSCCategoryModel tree, nested child lists included. A success result carrying the model is
 * returned only when isSuccess() is true, and network errors give a failure result. No id is set
 * here, so a caller that needs to tell this result apart has to set one.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取分类列表
 */

public class PSCCategoryInfoTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // No category parameter is sent; the list depends only on channel and store.
        List<NameValuePair> params = new ArrayList<>();

        // Looks up the channel the same way as the banner task and sends an empty code when there
        // is none.
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        if (channelInfo != null) {
            params.add(new BasicNameValuePair("channelCode", channelInfo.getChannelCode()));
        } else {
            params.add(new BasicNameValuePair("channelCode", ""));
        }

        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // When there is no current store, storeCode is left out entirely instead of being sent
        // empty as in PSCCategoryBannerTask.
        if (currentStoreInfo != null) {
            params.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlPre = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        urlPre.append("srcsf/b2b/category/getCategoryList.tk");
        return urlPre.toString();
    }

    // 1 = POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            // Gson maps the whole response, including every level of downCategoryList, in one
            // pass.
            PSCCategoryModel bean = gson.fromJson(response.toString(), PSCCategoryModel.class);
            // Without a parse error, a false isSuccess() gives a failure result with no model
            // attached.
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error becomes a failure with no payload.
        return new BasicNetResult(false);
    }
}
