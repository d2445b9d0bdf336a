/*
 * Asks whether a user has any usable coupon. The whole QueryCouponsParams object is serialised by
 * Gson into a single "content" parameter. The reply is read field by field: code "000000" with
 * data "true" is a success, code "000000" with any other data gives 24, and any other code gives
 * 23, both with the server message. Network errors give 22.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.task;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.QueryCouponsParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询用户是否有可用优惠券
 */
public class QueryAvailableCouponsTask extends PSCSuningJsonTask {

    private static final String LOG_TAG = QueryAvailableCouponsTask.class.getSimpleName();


    /**
     * Serialised whole, so every non-transient field of the bean ends up in the JSON sent to the
     * server.
     */
    private QueryCouponsParams queryParams;

    public QueryAvailableCouponsTask(QueryCouponsParams queryParams) {
        this.queryParams = queryParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        Gson gson = new Gson();
        String jsonStr = gson.toJson(queryParams);
        params.add(new BasicNameValuePair("content", jsonStr));

        // Logs the full parameter list, including the serialised JSON, on every request.
        SuningLog.e(LOG_TAG, "getRequestBody: " + params);

        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-cart/coupon/checkUserHaveCoupon.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        // Logged before the base class handles the error.
        SuningLog.e(LOG_TAG, "onNetErrorResponse: " + volleyError);

        super.onNetErrorResponse(volleyError);
        return new BasicNetResult(22, volleyError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningLog.e(LOG_TAG, "onNetResponse: " + jsonObject);

        String code = jsonObject.optString("code");
        String msg = jsonObject.optString("msg");
        // optString turns a JSON boolean true into "true", so both a boolean and the string "true"
        // pass the check below.
        String data = jsonObject.optString("data");

        if ("000000".equals(code)) {
            // The comparison is case-sensitive: "TRUE", "false" or a missing field ("") all give
            // code 24.
            if ("true".equals(data)) {
                return new BasicNetResult(true); // 存在优惠券

            } else {
                // 优惠券不存在
                return new BasicNetResult(24, msg);
            }

        } else {
            // 请求失败
            return new BasicNetResult(23, msg);
        }
    }
}
