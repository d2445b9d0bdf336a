/*
 * Requests the prototype category list for the logged-in store, filtered by one sampleClassify
 * value, and turns the JSON reply into a CategoryResponseVo. The base GSSuningJsonTask drives it.
 * It takes the parameters from getRequestBody, the address from getUrl and the method code from
 * getMethod. It then passes the reply to onNetResponse, or a transport failure to
 * onNetErrorResponse. Both callbacks run the parent's handling first and then return a
 * SuningNetResult for the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.CategoryResponseVo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryStorePrototypeCategoryListTask extends GSSuningJsonTask {
    private String sampleClassify;

    public QueryStorePrototypeCategoryListTask(String sampleClassify) {
        this.sampleClassify = sampleClassify;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read from the login manager each time the body is built, not at
        // construction. It therefore follows whichever store is logged in when the request goes
        // out.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));//门店号
        params.add(new BasicNameValuePair("sampleClassify", sampleClassify));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_REPORT_URL + "/prototype/manage/getSampleCategoryList.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i(getClass().getSimpleName(), "error=" + error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult netResult;
        try {
            CategoryResponseVo responseVo = GsonHelper.toType(response, CategoryResponseVo.class);
            // A reply that parses to null and a reply that throws while parsing both end as a
            // failure result with no payload. Only a non-null CategoryResponseVo yields success.
            netResult = responseVo != null ? new BasicNetResult(true, responseVo) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
