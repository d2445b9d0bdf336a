/*
 * Fetches the coupon goods range types for the logged-in store. The task holds no state: the body
 * always carries invokePage set to "1" and the store code, which is read from BaseLoginManager
 * when the body is built. The reply is parsed into GSCouponRuleRangeResp. A null parse, a parse
 * exception or a network error gives an unsuccessful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponRuleRangeResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSCouponRuleGoodsRangeTask extends GSSuningJsonTask {

    public GSCouponRuleGoodsRangeTask(){

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // invokePage is a constant, and nothing passed to the task can change it.
        params.add(new BasicNameValuePair("invokePage", "1"));
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/getCouponGoodsRangeType.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 0, like the other lookup tasks here.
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
            GSCouponRuleRangeResp resp = GsonHelper.toType(json, GSCouponRuleRangeResp.class);
            // A non-null response counts as success even if its content reports a problem, and
            // inspecting it is left to the caller.
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
