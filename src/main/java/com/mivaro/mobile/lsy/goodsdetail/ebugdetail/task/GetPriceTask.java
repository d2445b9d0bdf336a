/*
 * Fetches price details for a product from the getCps4PagePriceInfo endpoint. setParam stores the
 * product code, type, distributor and store codes, getRequestBody sends them with the GET method,
 * and onNetResponse converts the "data" object into a CpsPriceInfo using GsonHelper. A success
 * result needs code "000000" and a non-null converted object. Any other reply gives a failure
 * carrying "msg", and a network error gives a failure carrying the error message. setParam must
 * run before the task starts.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTSuningJsonTask;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.CpsPriceInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetPriceTask extends MSTSuningJsonTask {
    private final static String TAG = "GetPriceTask";

    private String cmmdtyCode;
    private String ygCmmdtyType;
    private String distributorCode;
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {

        // Parameter names match the endpoint's query keys, and any value not set by setParam is
        // sent as null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyCode",cmmdtyCode));
        params.add(new BasicNameValuePair("ygCmmdtyType",ygCmmdtyType));
        params.add(new BasicNameValuePair("distributorCode",distributorCode));
        params.add(new BasicNameValuePair("storeCode",storeCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-dh/cps4Page/getCps4PagePriceInfo.tk";
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Logs the error and runs base handling, then returns a failed result with the error's
        // message.
        SuningLog.e(TAG, "onNetErrorResponse: " + error);
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    /**
     * Stores the four request values and replaces any earlier set.
     */
    public void setParam(String cmmdtyCode,String ygCmmdtyType,String distributorCode,String storeCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.ygCmmdtyType = ygCmmdtyType;
        this.distributorCode = distributorCode;
        this.storeCode = storeCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuningNetResult onNetResponse(JSONObject response) {
        // The full response is logged at error level on every reply, not only on failures.
        SuningLog.e(TAG, "onNetResponse: " + response.toString());
        super.onNetResponse(response);
        String code = response.optString("code");
        if ("000000".equals(code)) {
            // optJSONObject yields null when "data" is missing or is not an object.
            JSONObject priceInfoJson = response.optJSONObject("data");
            CpsPriceInfo cpsPriceInfo = GsonHelper.toType(priceInfoJson,CpsPriceInfo.class);
            // If the conversion returns null, the reply is treated as a failure even though the
            // code reported success.
            if (cpsPriceInfo != null) {
                return new BasicNetResult(true, cpsPriceInfo);
            }
        }

        // The message comes from "msg", and is empty if that key is absent.
        String errorMsg = response.optString("msg");
        return new BasicNetResult(errorMsg);
    }
}
