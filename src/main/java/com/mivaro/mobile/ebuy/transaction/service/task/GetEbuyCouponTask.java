package com.mivaro.mobile.ebuy.transaction.service.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponParams;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives a coupon of an activity for the signed-in user; the result data is a
 * GetEbuyCouponResult.
 */
public class GetEbuyCouponTask extends SuningJsonTask {

    private final GetEbuyCouponParams params;

    public GetEbuyCouponTask(GetEbuyCouponParams params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String getUrl() {
        return SuningUrl.QUAN_SUNING_COM + "mobile/receiveCoupon.do";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("activityId", params.getActivityId()));
        body.add(new BasicNameValuePair("activitySecretKey", params.getActivitySecretKey()));
        return body;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        return new BasicNetResult(true, new GetEbuyCouponResult(response.optString("resultCode"),
                response.optString("resultMsg"), response.optString("mobileNum")));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, new GetEbuyCouponResult(String.valueOf(error.errorType),
                error.getMessage(), ""));
    }
}
