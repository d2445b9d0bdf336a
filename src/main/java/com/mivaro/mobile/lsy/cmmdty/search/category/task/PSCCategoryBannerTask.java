/*
 * Logged-in banner request. It sends categoryName, channelCode and storeCode as POST form
 * parameters to getBanner.tk under the search base URL. The response JSON is parsed with Gson into
 * GetCategoryBannerResp. A success result carries the bean only when bean.isSuccess() is true; a
 * parse exception, an unsuccessful bean or a network error each give a failure result.
 * PSCCategoryRepository runs this task with id 16, and CategoryPresenter reads the outcome.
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
import com.mivaro.mobile.lsy.cmmdty.search.category.model.GetCategoryBannerResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取轮播图
 */

public class PSCCategoryBannerTask extends PSCSuningJsonTask {

    /**
     * Receives the levelCode argument of PSCCategoryRepository.getBanner and sends it as the
     * "categoryName" parameter.
     */
    private String categoryName;

    public PSCCategoryBannerTask(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("categoryName", categoryName));
        PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
        // With no channel info, the key is still sent with an empty value, so the request always
        // has all three parameters.
        if (channelInfo != null) {
            params.add(new BasicNameValuePair("channelCode", channelInfo.getChannelCode()));
        }else{
            params.add(new BasicNameValuePair("channelCode", ""));
        }
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // Like channelCode, storeCode falls back to an empty string. This differs from
        // PSCCategoryInfoTask, which leaves the key out.
        if (currentStoreInfo != null) {
            params.add(new BasicNameValuePair("storeCode", currentStoreInfo.getStoreCode()));
        }else {
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended with no leading slash, so the base URL has to end with one for the
        // URL to be well formed.
        StringBuffer urlPre = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        urlPre.append("srcsf/b2b/category/getBanner.tk");
        return urlPre.toString();
    }

    // 1 = POST
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // The base handler runs first and its return value is discarded; the result comes only
        // from the parsing below.
        super.onNetResponse(response);
        BasicNetResult result = null;
        // If parsing throws, a failure result is returned, so CategoryPresenter calls
        // loadError.
        try {
            Gson gson = new GsonBuilder().create();
            GetCategoryBannerResp bean = gson.fromJson(response.toString(), GetCategoryBannerResp.class);
            // JSON that parses but has isSuccess() false still counts as a failure, so the
            // presenter shows loadError rather than an empty banner.
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true, bean);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Every network error is reported as a plain failure with no payload.
        return new BasicNetResult(false);
    }
}
