/*
 * Checks whether a store has a lottery coupon. setParam records the store code, getRequestBody
 * sends it as the only storeCode pair, and onNetResponse maps the JSON reply to a GSCouponBean.
 * setParam must run before the request is built, because storeCode is the only state and starts as
 * null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>优惠券任务</p><br>
 */
public class GSCouponTask extends GSSuningJsonTask {
    /**
     * Stays null until setParam is called, and is sent unchanged as the storeCode parameter.
     */
    private String storeCode;

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> _DATA = new ArrayList<>();
        _DATA.add(new BasicNameValuePair("storeCode", storeCode));
        return _DATA;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the shared base URL constant.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("evaluate/lottery/checkIfStoreHaveLotteryCoupon.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base handling, a transport error always gives a failed result with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            GSCouponBean data = gson.fromJson(response.toString(), GSCouponBean.class);
            if(data != null) {
                // Calling equals on the literal means a missing code fails instead of throwing,
                // and only this branch attaches the parsed bean.
                if ("000000".equals(data.getCode())) {
                    result = new BasicNetResult(true, data);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Malformed JSON or any other exception is printed and turned into a failed result.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParam(String storeCode) {
        this.storeCode = storeCode;
    }

}
