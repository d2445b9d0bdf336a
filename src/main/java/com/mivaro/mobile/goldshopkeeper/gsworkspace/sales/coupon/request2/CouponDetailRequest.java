/*
 * Requests the details and statistics of one coupon template, identified by the id string given to
 * the constructor. getUrl points at EnvConfig.MEMBER_HOST plus the detail path, getRequestBody
 * sends that id as couponTemplateId, and handleResponse parses the reply into a
 * GSCouponDetailResp. Only a non-null response whose isSuccess is true becomes a successful
 * BasicNetResult carrying it. Anything else, including a parse exception or a network error,
 * becomes a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @category 券详情
 */

public class CouponDetailRequest extends SignedJsonTask {

    private String couponTemplateId;

    public CouponDetailRequest(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(EnvConfig.MEMBER_HOST);
        urlBuffer.append("/activity/coupon/getCouponDetailAndStatistics.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // String.valueOf on a null id yields the text "null", so a missing id is sent as that
        // literal rather than omitted.
        params.add(new BasicNameValuePair("couponTemplateId", String.valueOf(couponTemplateId)));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject object) {
        super.handleResponse(object);
        BasicNetResult result;
        try {
            GSCouponDetailResp resp = GsonHelper.toType(object, GSCouponDetailResp.class);
            // The null check must come before isSuccess because the parse may return null; &&
            // short-circuits, so a null never reaches the call.
            if (resp != null && resp.isSuccess()) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult result = new BasicNetResult(false);
        return result;
    }
}
