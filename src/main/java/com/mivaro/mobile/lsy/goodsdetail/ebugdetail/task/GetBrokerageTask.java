/*
 * Fetches a brokerage value as a string from the getCommissionRate endpoint. setParam stores four
 * codes, getRequestBody sends them as name-value pairs with the GET method, and onNetResponse
 * turns the JSON reply into a result. Success needs code "000000" and a non-empty data field; any
 * other reply gives a failure carrying the msg field, and a network error gives a failure carrying
 * the error message. setParam must be called before the task runs, because unset fields go out as
 * null.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetBrokerageTask extends MSTSuningJsonTask {
    private final static String TAG = "GetBrokerageTask";

    private String cpsGoodsCode;
    private String categoryCode;
    private String distributorCode;
    private String brandId;

    @Override
    public List<NameValuePair> getRequestBody() {

        // The pairs are sent in this order, taken from the fields that setParam filled.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cpsGoodsCode", cpsGoodsCode));
        params.add(new BasicNameValuePair("categoryCode", categoryCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("brandId", brandId));

        // Logs the endpoint and the full parameter list at debug level for each request.
        SuningLog.d("==GetBrokerageTask getUrl:" + getUrl() + "params:" + params);
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/cps4Page/getCommissionRate.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Logs the error and lets the base task handle it before wrapping the message in a failed
        // result.
        SuningLog.e(TAG, "onNetErrorResponse: " + error);
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Stores all four values used by getRequestBody and overwrites any earlier call.
     */
    public void setParam(String cpsGoodsCode, String categoryCode, String distributorCode, String brandId) {
        this.cpsGoodsCode = cpsGoodsCode;
        this.categoryCode = categoryCode;
        this.distributorCode = distributorCode;
        this.brandId = brandId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuningNetResult onNetResponse(JSONObject response) {
        // The whole response body is logged before the base task sees it.
        SuningLog.d(TAG, "==onNetResponse: " + response.toString());
        super.onNetResponse(response);
        String code = response.optString("code");
        if ("000000".equals(code)) {
            String brokerage = response.optString("data");
            // A success code with empty data falls through to the failure result below.
            if (!TextUtils.isEmpty(brokerage)) {
                return new BasicNetResult(true, brokerage);
            }
        }

        // optString returns an empty string when "msg" is absent, so the failure message may be
        // empty.
        String errorMsg = response.optString("msg");
        return new BasicNetResult(errorMsg);
    }
}
