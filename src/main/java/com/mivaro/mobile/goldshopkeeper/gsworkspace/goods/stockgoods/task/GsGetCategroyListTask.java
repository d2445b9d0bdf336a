/*
 * Requests the default category list from goods/getDefaultCategory.tk under the PSC base URL and
 * parses the reply into GsCategoryListNewBean. That is the type the presenter's id 3 branch casts
 * to. A result counts as success only when the bean parses and reports isSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 门店查询类目信息
 */

public class GsGetCategroyListTask extends GSSuningJsonTask {

    public GsGetCategroyListTask(String storeCode) {
        // storeCode 未使用
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        // A fresh empty list on each call; this task sends no parameters.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {

        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/getDefaultCategory.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult runResult;
        try {
            // Failure comes from three cases: a null parse, a parsed bean whose isSuccess is
            // false, or any exception during parsing.
            GsCategoryListNewBean resp = GsonHelper.toType(json, GsCategoryListNewBean.class);
            if (resp == null) {
                runResult = new BasicNetResult(false);
            } else {
                if (resp.isSuccess()){
                    runResult = new BasicNetResult(true, resp);
                }
                 else {
                    runResult = new BasicNetResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            runResult = new BasicNetResult(false);
        }
        return runResult;
    }

    @Override
    public int getMethod() {
        // Method code 0, as for the other query tasks here.
        return 0;
    }
}
