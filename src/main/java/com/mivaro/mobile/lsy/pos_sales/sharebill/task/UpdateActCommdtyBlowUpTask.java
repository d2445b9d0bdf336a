/*
 * Saves the blow-up name, URL and id for one commodity within one activity through
 * updateActCommdtyBlowUp.tk. The logged-in store code is added when the body is built. The reply
 * is mapped only as a BaseRespBean, so the result shows whether the code was "000000" and carries
 * no other data the caller needs.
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
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateActCommdtyBlowUpTask extends PSCSuningJsonTask {

    /**
     * All five values come from the constructor and are sent unchanged. None is checked for null
     * or empty.
     */
    private String cmmdtyId, activityId, blowUpName, blowUpUrl, blowUpId;

    /**
     * The argument order is cmmdtyId, activityId, blowUpName, blowUpUrl, blowUpId. Every argument
     * is a String, so a misordered call compiles and saves values under the wrong keys.
     */
    public UpdateActCommdtyBlowUpTask(String cmmdtyId, String activityId, String blowUpName, String blowUpUrl, String blowUpId) {
        this.cmmdtyId = cmmdtyId;
        this.activityId = activityId;
        this.blowUpUrl = blowUpUrl;
        this.blowUpId = blowUpId;
        this.blowUpName = blowUpName;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("cmmdtyId", cmmdtyId));
        params.add(new BasicNameValuePair("activityId", activityId));
        // The store code is read from the login manager when the request body is built, not when
        // the task is created.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("blowUpName", blowUpName));
        params.add(new BasicNameValuePair("blowUpUrl", blowUpUrl));
        params.add(new BasicNameValuePair("blowUpId", blowUpId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.LSY_BOSS).append("activity/playbill/updateActCommdtyBlowUp.tk");
        return stringBuilder.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result;
        // A transport failure becomes a failed result that carries the error's message.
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
            // The update is reported as done only when the code is exactly "000000". Any other or
            // missing code gives a failure with no message, even if the server explained the
            // rejection.
            result = (bean != null && "000000".equals(bean.getCode())) ? new BasicNetResult(true, bean) : new BasicNetResult(false);
        }
        catch(Exception e) {
            // Mapping errors are printed and also reported as a plain failure.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
