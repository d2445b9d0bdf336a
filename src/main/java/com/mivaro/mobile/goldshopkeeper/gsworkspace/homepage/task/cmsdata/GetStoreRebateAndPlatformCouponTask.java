/*
 * Requests the store's rebate and platform coupon data from the boss-side store assets endpoint,
 * using method code 0. The body is the caller's list from setParams, passed through getRequestBody
 * unchanged. A reply is deserialized with Gson into a RebateBean and wrapped as a success when
 * non-null. A network error, a null parse or an exception during parsing returns a failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.RebateBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 获取门店返利及平台券接口
 */

public class GetStoreRebateAndPlatformCouponTask extends BaseTask {

    /**
     * Kept by reference and null until setParams runs.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        // This path has no leading slash, so it joins the base constant exactly as written.
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("storeAssets/getStoreRebateAndPlatformCoupon.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult netResult = null;
        try {
            RebateBean response =  new GsonBuilder().create().fromJson(json.toString(), RebateBean.class);
            if (response != null) {

                netResult = new BasicNetResult(true, response);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);

        }

        return netResult;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
