/*
 * Fetches the category list for one store and parses the reply into GSCategoryInfoResp. Only
 * storeCode is sent. The result carries the parsed response only on success. Each failure path
 * (transport error, null parse, isSuccess false, or exception) returns a result with no payload,
 * so no server message reaches the caller.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSCategoryInfoResp;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 超级导购左侧列表
 */

public class GSSuperGuideLeftListTask extends GSSuningJsonTask {

    /**
     * The sole request parameter. It is sent as-is, including when null.
     */
    private String storeCode;

    public GSSuperGuideLeftListTask(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended directly to the shared base URL, which must therefore end with a
        // separator.
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        urlBuffer.append("goods/superguide/getCategoryList.tk");
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Network errors become a failed result without a bean.
        super.onNetErrorResponse(error);
        BasicNetResult mBasicNetResult = new BasicNetResult(false);
        return mBasicNetResult;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult basicNetResult = null;
        try {
            // The reply is parsed as GSCategoryInfoResp but held as BaseRespBean, which compiles
            // only because it is a subtype. A caller must cast the carried object back to reach
            // the category-specific fields.
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, GSCategoryInfoResp.class);
            if (null != baseRespBean) {
                if (baseRespBean.isSuccess()) {
                    basicNetResult = new BasicNetResult(true, baseRespBean);
                } else {
                    // Unlike the delete task, the bean is dropped when isSuccess is false, so the
                    // failed result carries nothing.
                    basicNetResult = new BasicNetResult(false);
                }
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and reported as a plain failure.
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other list and search tasks, whereas the add, delete and shelf tasks
        // return 1.
        return 0;
    }
}
