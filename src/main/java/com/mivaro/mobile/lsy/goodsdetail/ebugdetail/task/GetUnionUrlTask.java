/*
 * Requests a promotion link for a product from the getPromoteUrl endpoint. setParam stores the
 * product and distributor codes. getRequestBody adds the logged-in customer number, read from
 * MSTLoginManager each time the body is built, and sends the request with the GET method. A reply
 * with code "000000" and a non-empty data string gives a success result holding that URL; anything
 * else gives a failure with "msg", or with the error message on a network failure.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task;

import android.text.TextUtils;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetUnionUrlTask extends MSTSuningJsonTask {
    private final static String TAG = "GetUnionUrlTask";

    private String cpsGoodsCode;
    private String distributorCode;

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cpsGoodsCode", cpsGoodsCode));
        // The customer number is read when the request is built, so it reflects whoever is logged
        // in at that moment, not at setParam time.
        params.add(new BasicNameValuePair("guiderCustNo", MSTLoginManager.getCustNo()));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/cps4Page/getPromoteUrl.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Lets the base task handle the error first, then returns a failed result with its
        // message.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Only two values are set here because the third parameter comes from the login manager.
     */
    public void setParam(String cpsGoodsCode, String distributorCode) {
        this.cpsGoodsCode = cpsGoodsCode;
        this.distributorCode = distributorCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        // Logs the full response through the platform log before the base task handles it.
        Log.e(TAG, "onNetResponse: " + response.toString());
        super.onNetResponse(response);
        String code = response.optString("code");
        if ("000000".equals(code)) {
            String url = response.optString("data");
            // An empty "data" string fails the request even when the code reports success.
            if (!TextUtils.isEmpty(url)) {
                return new BasicNetResult(true, url);
            }
        }

        // The failure text is "msg", or empty when the key is absent.
        String errorMsg = response.optString("msg");
        return new BasicNetResult(errorMsg);
    }
}
