/*
 * Saves a new title for one commodity within one activity through updateActCommdtyTitle.tk. The
 * three constructor arguments are the only fields sent, and no store code is added, unlike the
 * blow-up update. The reply is mapped as a BaseRespBean, and only its code decides success.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateActCommdtyTitleTask extends PSCSuningJsonTask {

    private String cmmdtyTitle, cmmdtyId, activityId;

    /**
     * The argument order is activityId, cmmdtyId, cmmdtyTitle, which differs from
     * UpdateActCommdtyBlowUpTask's cmmdtyId-first order. Since all three are Strings, a swapped
     * call still compiles.
     */
    public UpdateActCommdtyTitleTask(String activityId, String cmmdtyId, String cmmdtyTitle) {
        this.activityId = activityId;
        this.cmmdtyId = cmmdtyId;
        this.cmmdtyTitle = cmmdtyTitle;

    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("activityId", activityId));
        params.add(new BasicNameValuePair("cmmdtyId", cmmdtyId));
        // The title is sent as given, with no length or empty check here.
        params.add(new BasicNameValuePair("cmmdtyTitle", cmmdtyTitle));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/updateActCommdtyTitle.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // The failed result keeps the network error's message.
        result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            BaseRespBean bean = gson.fromJson(response.toString(), BaseRespBean.class);
            // The update succeeds only on code "000000". For any other or null code the result is
            // a failure with no bean and no message.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // A mapping exception is printed and reported as the same plain failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
