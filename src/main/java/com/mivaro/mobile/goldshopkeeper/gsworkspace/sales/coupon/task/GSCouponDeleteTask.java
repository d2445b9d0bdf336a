/*
 * Asks the server to delete a coupon template, posting only its id. The id is read from the
 * GSCouponDeleteParam each time the body is built. The reply is parsed into the generic
 * BaseRespBean. A null parse, a parse exception or a network error each produce an unsuccessful
 * result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSCouponDeleteTask extends GSSuningJsonTask {

    private GSCouponDeleteParam deleteParam;

    public GSCouponDeleteTask(GSCouponDeleteParam deleteParam) {
        this.deleteParam = deleteParam;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The template id is sent under the key activityId and is the only field in the body.
        params.add(new BasicNameValuePair("activityId", String.valueOf(deleteParam.getCouponTemplateId())));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/coupon/deleteCouponV2.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, matching the add and take-offline tasks rather than the lookup tasks.
        return 1;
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
            BaseRespBean resp = GsonHelper.toType(json, BaseRespBean.class);
            // Success only needs a non-null parse. The content of BaseRespBean is not checked
            // here, so inspecting it is left to the caller.
            return resp != null ? new BasicNetResult(true, resp) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
