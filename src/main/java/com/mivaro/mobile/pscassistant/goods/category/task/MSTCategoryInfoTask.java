/*
 * Requests the category catalogue for the current store. The request body holds the current store
 * code and two fixed codes, and the URL is an endpoint path appended to a base URL constant. The
 * JSON reply is parsed into CategoryInfo. The result succeeds and carries that bean only when its
 * code equals "000000". A network error gives a failed BasicNetResult.
 */
package com.mivaro.mobile.pscassistant.goods.category.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 类目的数据
 */
public class MSTCategoryInfoTask extends PSCSuningJsonTask {

    public MSTCategoryInfoTask() {
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The store code is read each time the body is built, so it follows whichever store is
        // current at that moment.
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        params.add(new BasicNameValuePair("basicProductCode", "06"));
        params.add(new BasicNameValuePair("appCode", "03"));
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path has no leading slash, so the joined URL depends on the base constant ending
        // with one.
        return sb.append("cloudShelf/queryExhibitionCatalogList.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler runs first; its return value is dropped in favour of a plain
        // failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e("sss", "onNetResponse: " + json);
        BasicNetResult result = null;
        try {
            SuningLog.d("==categoryInfo:" + json.toString());
            // A null parse and a non-success code both yield a failure without payload, so callers
            // cannot tell them apart.
            CategoryInfo categoryInfo = GsonHelper.toType(json, CategoryInfo.class);
            if (null != categoryInfo) {
                // The literal is placed first so the check does not throw when getCode returns
                // null.
                if ("000000".equals(categoryInfo.getCode())) {
                    SuningLog.d("==categoryInfo log:" + categoryInfo.toString());
                    result = new BasicNetResult(true, categoryInfo);
                } else {
                    SuningLog.d("==categoryInfo log:null");
                    result = new BasicNetResult(false);
                }
            } else {
                SuningLog.d("==categoryInfo log:null");
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
