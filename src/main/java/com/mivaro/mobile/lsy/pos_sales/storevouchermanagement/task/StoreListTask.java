/*
 * Queries a coupon list by store code from a different base URL than the other tasks, using
 * parameters the caller supplies. This task builds no request body itself: setParams must be
 * called before the framework reads getRequestBody, or that method returns null. onNetResponse
 * converts the reply with GsonHelper and treats a null bean as failure.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreResp;

import java.util.List;

import org.json.JSONObject;

/**
 *@desc 云店列表
 */

public class StoreListTask extends PSCSuningJsonTask {

   /**
    * Holds the caller's list by reference, so later changes to that list show up in the request.
    */
   private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("activity/coupon/getCouponListByStoreCode.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent's error handling runs first, and then the result is forced to failure
        // whatever the parent returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The parent handler is called only for its side effects, and its return value is
        // discarded.
        super.onNetResponse(json);
        try {
            StoreResp respBean = GsonHelper.toType(json, StoreResp.class);
            // A null conversion result counts as failure, the same as an exception.
            return respBean!=null ? new BasicNetResult(true, respBean)
                    : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
