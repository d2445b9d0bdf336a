/*
 * Banner request for users who are not logged in, chosen by PSCCategoryRepository when
 * Utils.isVisitor() is true. It sends only categoryName to the noLogin getBanner.tk path and does
 * no channel or store lookup. Parsing and failure handling match the logged-in banner task, so
 * CategoryPresenter handles both tasks alike under id 16.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.GetCategoryBannerResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 非登录状态下 获取轮播图
 */

public class PSCVisitorCategoryBannerTask extends LsyVisitorSuningJsonTask {
    /**
     * Holds the levelCode that PSCCategoryRepository passes in, sent as the "categoryName"
     * parameter.
     */
    private String categoryName;

    public PSCVisitorCategoryBannerTask(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("categoryName", categoryName));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlPre = new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL);
        // Unlike the logged-in tasks, this path has no "srcsf/" segment, though it uses the same
        // base URL.
        urlPre.append("b2b/category/noLogin/getBanner.tk");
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
        // If parsing throws, a failure result is returned, so CategoryPresenter calls
        // loadError.
        BasicNetResult result = null;
        try {
            Gson gson = new GsonBuilder().create();
            GetCategoryBannerResp bean = gson.fromJson(response.toString(), GetCategoryBannerResp.class);
            // A bean that parses but has isSuccess() false gives a failure result, the same as a
            // parse error.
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
        // Network errors are reported as a failure with no payload.
        return new BasicNetResult(false);
    }
}
