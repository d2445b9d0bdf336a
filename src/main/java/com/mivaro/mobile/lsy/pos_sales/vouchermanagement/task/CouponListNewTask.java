/*
 * Fetches the coupon list for management. The caller fills the request with setParams, and the
 * base task reads getUrl, getMethod and getRequestBody. onNetResponse turns the JSON reply into a
 * CouponNewResp. A parse exception, a null parse or a network error each end as a BasicNetResult
 * marked false, so data is only handed on with a true result.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.CouponNewResp;

import java.util.List;

import org.json.JSONObject;

/**
 * @name: CouponListNewTask
 * @function:新版优惠券列表
 */
public class CouponListNewTask extends PSCSuningJsonTask {
    /**
     * Set only through setParams, and getRequestBody returns it unchanged, so setParams must run
     * before the task is executed.
     */
    private List<NameValuePair> params;

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("preStored/getManageCouponList.tk");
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

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // Any reply that parses to a non-null bean counts as success; no response code is
            // checked here.
            CouponNewResp couponResp = GsonHelper.toType(json, CouponNewResp.class);
            if (couponResp != null) {
                return new BasicNetResult(true, couponResp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
