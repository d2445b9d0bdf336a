/*
 * Asks the server whether a phone number is a valid account, sending the phone as the only
 * parameter with method code 0. The JSON reply goes from onNetResponse to handleResponse.
 * handleResponse parses it into BaseRespBean and counts code 000000 as success. Any other code, or
 * a parse failure, becomes a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 校验是不是无效账号
 */
public class CheckAccountValidTask extends SignedJsonTask {

    private String phone;

    public CheckAccountValidTask(String phone) {
        this.phone = phone;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(EnvConfig.srcmfappUrl);
        buffer.append("user/checkIsValidAccount.tk");
        return buffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The phone is sent as given. A null or empty value is not rejected here.
        params.add(new BasicNameValuePair("phone", phone));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        super.handleResponse(response);
        BasicNetResult result = null;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(response, BaseRespBean.class);
            // A failed result still carries the parsed bean, so a caller can tell a rejected
            // account (a non-000000 code) from a parse failure, which carries no bean.
            if (baseRespBean != null && "000000".equals(baseRespBean.getCode())) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the bind task, this keeps both the error type and the error's message.
        BasicNetResult result = new BasicNetResult(error.errorType, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(Object arg0) {
        JSONObject msgJson = (JSONObject) arg0;
        return handleResponse(msgJson);
    }

}
