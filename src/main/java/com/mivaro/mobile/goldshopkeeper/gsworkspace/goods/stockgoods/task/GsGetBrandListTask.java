/*
 * Asks goods/getBrandByCategoryFormB2C.tk for the brands of a store, optionally narrowed to one
 * category, and parses the reply into GsBrandListNewBean. Unlike the update tasks, it treats a
 * reply as successful only when the parsed bean also reports success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取品牌列表
 */

public class GsGetBrandListTask extends GSSuningJsonTask {


    /**
     * 门店Code
     */
    private String storeCode;
    /**
     * 品类id
     */
    private String categoryCode;

    /**
     * categoryCode may be null or empty, in which case it is left out of the request entirely.
     */
    public GsGetBrandListTask(String storeCode, String categoryCode) {
        this.storeCode = storeCode;
        this.categoryCode = categoryCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("storeCode", storeCode));
        // TextUtils.isEmpty treats null and "" alike: with storeCode "S1" and categoryCode "", the
        // body holds only storeCode=S1. storeCode is added on every call.
        if (!TextUtils.isEmpty(categoryCode)) {
            nvps.add(new BasicNameValuePair("categoryCode", categoryCode));
        }
        return nvps;
    }

    @Override
    public String getUrl() {

        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("goods/getBrandByCategoryFormB2C.tk").toString();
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
            GsBrandListNewBean resp = GsonHelper.toType(json, GsBrandListNewBean.class);
            if (resp == null) {
                runResult = new BasicNetResult(false);
            } else {
                // A reply that parses but reports failure is returned as a failure without its
                // bean, so its error details do not reach the caller.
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
        // Method code 0, the value shared by the list and price queries in this package.
        return 0;
    }
}
