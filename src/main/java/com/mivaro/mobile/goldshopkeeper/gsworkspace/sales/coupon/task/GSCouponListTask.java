/*
 * Fetches the store's coupon list using a parameter list the caller supplies instead of one built
 * here. setParams has to be called before the body is requested, or the body is null. The reply is
 * parsed into GSCouponResp, and a null parse, a parse exception or a network error gives an
 * unsuccessful result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class GSCouponListTask extends GSSuningJsonTask {

    /**
     * Null until setParams is called. getRequestBody returns this same list object, so changes the
     * caller makes to it before the body is read are sent too.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/getCouponListByStoreCode.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Replaces the whole list, and no keys are added to it by this task.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GSCouponResp resp = GsonHelper.toType(json, GSCouponResp.class);
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
