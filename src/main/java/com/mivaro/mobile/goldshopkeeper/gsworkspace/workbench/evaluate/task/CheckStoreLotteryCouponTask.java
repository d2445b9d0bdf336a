/*
 * Asks the server whether a given store has a lottery coupon and turns the JSON reply into a
 * success or failure result. The caller sets the store code first, and getUrl, getMethod and
 * getRequestBody then describe a GET to the check endpoint under the configured API base. The
 * reply comes back through onNetResponse into handleResponse, which parses it into a GSCouponBean.
 * Only a reply whose code equals 000000 yields success, and then the parsed bean is carried as the
 * result data.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckStoreLotteryCouponTask extends SignedJsonTask {
    /**
     * Read by getRequestBody, so setStoreCode must run before the request is built.
     */
    private String storeCode;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        // Assumes the framework delivers the reply as a JSONObject; any other type fails this cast
        // before parsing starts.
        JSONObject response = (JSONObject) result;
        return handleResponse(response);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(EnvConfig.BOSS_API_URL);
        return urlSb.append("/evaluate/lottery/checkIfStoreHaveLotteryCoupon.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        try {
            // The JSONObject is turned back into text for Gson; a reply without a code field
            // parses with a null code and ends as failure.
            GSCouponBean couponBean = gson.fromJson(response.toString(), GSCouponBean.class);
            if (couponBean != null) {
                if ("000000".equals(couponBean.getCode())) {
                    return new BasicNetResult(true, couponBean);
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
