/*
 * Deletes a lottery coupon template on the server by its id and reports only whether the call
 * succeeded. The caller sets the template id, and the request goes as a POST to the delete
 * endpoint under the configured API base. The reply flows from onNetResponse into handleResponse,
 * which parses it into a GSCouponEditBean but returns no data. Success needs the code 000000; any
 * other code, a parse exception or a network error gives failure.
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

public class DeleteLotteryTask extends SignedJsonTask {
    /**
     * Sent as the only form field, so setCouponTemplateId must be called before the request body
     * is built.
     */
    private String couponTemplateId;

    @Override
    public SuningNetResult onNetResponse(Object result) {
        JSONObject response = (JSONObject) result;
        return handleResponse(response);
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSb = new StringBuffer(EnvConfig.BOSS_API_URL);
        return urlSb.append("/evaluate/lottery/deleteLottery.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        return list;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.create();
        try {
            // Any exception thrown while parsing is caught below, printed, and ends as the same
            // failure result as a bad code.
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
