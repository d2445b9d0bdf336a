/*
 * Fetches the banner for one category in the current store. The category name given to the
 * constructor and the current store code form the request parameters. The URL is the banner path
 * appended to the search base URL, and the JSON reply is mapped to CategoryBannerInfo. The result
 * succeeds, carrying the bean, only when its code equals "000000". A null parse, any other code, a
 * mapping exception or a network error each yields a failed BasicNetResult.
 */
package com.mivaro.mobile.pscassistant.goods.category.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ChannelManager;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 获取类目banner
 */
public class MSTGetBannerInfoTask extends PSCSuningJsonTask {
    /**
     * Fixed at construction, so each category needs its own task instance.
     */
    private String categoryName;

    public MSTGetBannerInfoTask(String categoryName){
        this.categoryName = categoryName;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        ChannelManager.getChannelInfo();
        params.add(new BasicNameValuePair("categoryName", categoryName));
        // The store code is read when the body is built, not when the task is created.
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        return params;
    }

    @Override
    public int getMethod() {
        // Returns 0 where the category list task returns 1, so the two requests differ in method.
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SEARCH_URL).append("srcsf/b2c/category/getBanner.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result = null;
        try {
            CategoryBannerInfo categoryBannerInfo = GsonHelper.toType(json, CategoryBannerInfo.class);
            if (null != categoryBannerInfo) {
                if ("000000".equals(categoryBannerInfo.getCode())) {
                    result = new BasicNetResult(true, categoryBannerInfo);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Mapping exceptions become a failure here, so every branch of this method sets a
            // non-null result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
