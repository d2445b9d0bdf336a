/*
 * Deletes a lottery coupon template on the server. setParam records the template id,
 * getRequestBody sends it as the only couponTemplateId pair to the deleteLottery endpoint, and
 * onNetResponse reads the reply as a GSCouponEditBean. The result reports only success or failure
 * and carries no payload. setParam must be called first, since the id starts as null.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponEditBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 删除优惠券
 */

public class GSDeleteCouponTask extends GSSuningJsonTask {

    /**
     * Stays null until setParam runs, and is the only value sent.
     */
    private String couponTemplateId;

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> _DATA = new ArrayList<>();
        _DATA.add(new BasicNameValuePair("couponTemplateId", couponTemplateId));
        return _DATA;
    }

    @Override
    public String getUrl() {
        // Uses the same base URL constant as the other evaluate tasks, with the delete path
        // appended.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("evaluate/lottery/deleteLottery.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Any transport error is reported as a plain failure with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            GSCouponEditBean data = gson.fromJson(response.toString(), GSCouponEditBean.class);
            if(data != null ) {
                // A null code or any other code fails, and success here carries no bean, unlike
                // the coupon query task.
                if ("000000".equals(data.getCode())) {
                    result = new BasicNetResult(true);
                } else {
                    result = new BasicNetResult(false);
                }
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Parse exceptions are printed and reported as failure rather than thrown to the
            // caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParam(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }
}
