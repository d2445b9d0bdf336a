/*
 * Requests the default category list from goods/getDefaultCategoryV2.tk and parses it into
 * GsCategoryListNewBean. Its request and result handling match GsGetCategroyListTask, so the two
 * can be swapped without changing how results are read.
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
 * 
 */

public class GsGetCategroyListV2Task extends GSSuningJsonTask {

    public GsGetCategroyListV2Task(String storeCode) {

    }

    @Override
    public List<NameValuePair> getRequestBody() {

        // No parameters are sent; a new empty list is returned each time.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("goods/getDefaultCategoryV2.tk").toString();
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
            GsCategoryListNewBean resp = GsonHelper.toType(json, GsCategoryListNewBean.class);
            if (resp == null) {
                runResult = new BasicNetResult(false);
            } else {
                // Only a parsed bean that reports isSuccess becomes a success result; otherwise
                // the result is a failure with no data.
                if (resp.isSuccess()) {
                    runResult = new BasicNetResult(true, resp);
                } else {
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
        // Method code 0, the same as the first category task.
        return 0;
    }
}
