/*
 * Requests an SMS verification code for a phone number and converts the JSON reply into a result.
 * onNetResponse casts the reply and delegates to handleResponse, which runs the superclass hook
 * first. Network errors pass through onNetErrorResponse.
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
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *
 * 生成短信验证码
 */
public class GenerateSmsCodeRequest extends SignedJsonTask {
    /**
     * Sent unchanged as the phone parameter.
     */
    private String phone;

    public GenerateSmsCodeRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlbuffer = new StringBuffer(EnvConfig.srcmfappUrl);
        urlbuffer.append("user/generateSmsCode.tk ");
        return urlbuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("phone", phone));
        return params;
    }

    @Override
    public SuningNetResult handleResponse(JSONObject response) {
        SuningNetResult result;
        super.handleResponse(response);
        try {
            BaseRespBean bean = GsonHelper.toType(response, BaseRespBean.class);
            // Success needs a non-null bean whose code equals "000000"; that bean is then attached
            // to the result.
            if (bean != null && "000000".equals(bean.getCode())) {
                result = new BasicNetResult(true, bean);
            } else {
                // On failure the shared helper shows the server's failure message. The bean, which
                // may be null here, is still attached so callers can inspect its code.
                GSNetBackUtils.showFailedMessage(bean);
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            // A parse exception skips the failure-message display and returns a failure with no
            // bean.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the user-existence check, this passes on the error's message along with its type.
        return new BasicNetResult(error.errorType, error.getMessage());

    }
}
