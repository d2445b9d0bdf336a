/*
 * Creates or updates a store's lottery coupon and reports only success or failure. setParams fills
 * all four fields at once, and the action then picks both the endpoint and the form fields, so
 * getUrl and getRequestBody must agree on it. An action of add posts a new coupon with the store
 * code, a title built from the value, a chance and the value. Any other action, null included,
 * updates an existing template by id with the chance and value. The reply is parsed into a
 * GSCouponEditBean, and only the code 000000 counts as success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponEditBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SaveLotteryTask extends SignedJsonTask {
    private String couponTemplateId;
    private String storeCode;
    private String action;
    private String couponValue;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        JSONObject response = (JSONObject) result;
        return handleResponse(response);
    }

    /**
     * The argument order differs from the field order, and all four are String, so swapped
     * arguments still compile.
     */
    public void setParams(String action, String storeCode, String couponTemplateId, String couponValue) {
        this.couponTemplateId = couponTemplateId;
        this.action = action;
        this.storeCode = storeCode;
        this.couponValue = couponValue;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        // Only the exact string add selects create; a different case or spelling falls through to
        // update.
        if ("add".equals(action)) {
            StringBuffer urlSb = new StringBuffer(EnvConfig.BOSS_API_URL);
            return urlSb.append("/evaluate/lottery/createLottery.tk").toString();
        } else {
            StringBuffer urlSb = new StringBuffer(EnvConfig.BOSS_API_URL);
            return urlSb.append("/evaluate/lottery/updateLottery.tk").toString();
        }

    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        if ("add".equals(action)) {
            list.add(new BasicNameValuePair("storeCode", storeCode));
            // The title is the value followed by a fixed label, so a couponValue of 5 gives
            // 5元全场通用券.
            list.add(new BasicNameValuePair("couponTitle", couponValue + "元全场通用券"));
            // Sent as the fixed value 100 in both branches, so callers cannot choose it.
            list.add(new BasicNameValuePair("couponChance", "100"));
            list.add(new BasicNameValuePair("couponValue", couponValue));
        } else {
            // Update sends no storeCode, so the template id alone identifies the coupon being
            // changed.
            list.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
            list.add(new BasicNameValuePair("couponChance", "100"));
            list.add(new BasicNameValuePair("couponValue", couponValue));
        }
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        try {
            GSCouponEditBean couponBean = gson.fromJson(response.toString(), GSCouponEditBean.class);
            if (couponBean != null) {
                if ("000000".equals(couponBean.getCode())) {
                    return new BasicNetResult(true);
                } else {
                    return new BasicNetResult(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
