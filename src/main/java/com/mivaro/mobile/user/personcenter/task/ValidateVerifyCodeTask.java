/*
 * Checks an SMS verification code for a phone number by calling validateSmsCode.tk with phone, a
 * fixed type literal and smsCode. Both values come from the constructor and are sent unchanged.
 * Any JSON that maps to a VerifyCodeRespBean counts as success. The reply's own status code is not
 * inspected here, so callers must read the outcome from the bean inside the result.
 */
package com.mivaro.mobile.user.personcenter.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.personcenter.model.VerifyCodeRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ValidateVerifyCodeTask extends PSCSuningJsonTask {

    /**
     * Both values are fixed at construction and there are no setters, so each phone and code pair
     * needs a new task.
     */
    private String phone;
    private String smsCode;

    public ValidateVerifyCodeTask(String phone, String smsCode) {
        this.phone = phone;
        this.smsCode = smsCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("phone", phone));
        // The type value is the same literal on every request.
        nameValuePairs.add(new BasicNameValuePair("type", "4"));
        nameValuePairs.add(new BasicNameValuePair("smsCode", smsCode));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL)
                .append("validateSmsCode.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            VerifyCodeRespBean respBean = GsonHelper.toType(json, VerifyCodeRespBean.class);
            // Success here only means the reply could be mapped; a rejected code still arrives as
            // a successful result carrying the bean.
            if (null != respBean)
                result = new BasicNetResult(true, respBean);
            else
                result = new BasicNetResult(false);
        } catch (Exception e) {
            // An exception during mapping gives a failed result without a bean.
            result = new BasicNetResult(false);
            e.printStackTrace();
        }
        return result;
    }
}
