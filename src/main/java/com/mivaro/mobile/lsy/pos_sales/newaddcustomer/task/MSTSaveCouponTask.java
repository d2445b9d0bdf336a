/*
 * Sends a coupon to a customer. getRequestBody serializes the SendCustCouponParams into JSON and
 * posts it as one "content" parameter. The response is parsed into HandleAfterServiceResult, and
 * its isSuccess() decides the outcome. Success returns no data, while failure returns the parsed
 * result so the caller can inspect it. This is the only task in these files whose getMethod
 * returns 1 instead of 0.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SendCustCouponParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTSaveCouponTask extends PSCSuningJsonTask {

    /**
     * Read when the request body is built. The whole object becomes the JSON payload.
     */
    private SendCustCouponParams couponParams;

    public MSTSaveCouponTask(SendCustCouponParams couponParams) {
        this.couponParams = couponParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>(1);
        // GsonHelper.toJson turns the whole params object into one string, so the server receives
        // a single "content" field.
        params.add(new BasicNameValuePair("content", GsonHelper.toJson(couponParams)));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/coupon/sendCustCoupon.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject s) {
        super.onNetResponse(s);
        BasicNetResult netResult;
        try {
            HandleAfterServiceResult handleAfterServiceResult = GsonHelper.toType(s, HandleAfterServiceResult.class);
            if (handleAfterServiceResult != null && handleAfterServiceResult.isSuccess()) {
                // Success carries no data. Callers learn only that the send succeeded.
                netResult = new BasicNetResult(true);
            } else {
                netResult = new BasicNetResult(false, handleAfterServiceResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception, including one from a null response, yields a failure with no
            // data.
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        // Returns 1, unlike the other tasks here, which all return 0.
        return 1;
    }
}
