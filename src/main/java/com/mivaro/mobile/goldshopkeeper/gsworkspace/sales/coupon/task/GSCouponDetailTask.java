/*
 * Fetches one coupon template's details and statistics for the logged-in store. The body pairs the
 * id given to the constructor with the store code from BaseLoginManager. The store code is read
 * each time the body is built, not when the task is created. The reply is parsed into
 * GSCouponDetailResp, and a null parse, an exception or a network error gives an unsuccessful
 * result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSCouponDetailTask extends GSSuningJsonTask {

    private String couponTemplateId;

    public GSCouponDetailTask(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // couponTemplateId is a String, so if the task was built with null, String.valueOf sends
        // the text "null" instead of failing here.
        params.add(new BasicNameValuePair("couponTemplateId", String.valueOf(this.couponTemplateId)));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/getCouponDetailAndStatistics.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, the value shared by the lookup tasks here, while the tasks that change
        // coupons return 1.
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GSCouponDetailResp resp = GsonHelper.toType(json, GSCouponDetailResp.class);
            // A non-null response counts as success whatever it contains, and an exception is
            // printed and then falls through to failure.
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
