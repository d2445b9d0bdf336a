/*
 * Asks the send-verification-code endpoint to issue a code, using the parameter list the caller
 * stores with setParams. getParams and getRequestBody both return that same list, so it must be
 * set before the task runs. The reply is mapped to MSTDataStringBean, the same bean the
 * scan-to-login task uses. Only a six-zero code marks success, and the bean is attached either
 * way.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDataStringBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 发送验证码
 */
public class MSTSendVerificationCodeTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    /**
     * Returns the same list object used as the request body.
     */
    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        url.append("pos-cart/cloudCartTwo/sendVerificationCode.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        // The list is kept by reference, so edits made before sending reach the request.
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTDataStringBean bean = GsonHelper.toType(jSONObject,MSTDataStringBean.class);
            // A null bean or a non-matching code gives a failure that still carries whatever was
            // parsed.
            if (bean != null && "000000".equals(bean.getCode()))
                result = new BasicNetResult(true,bean);
            else
                result = new BasicNetResult(false,bean);
        } catch (Exception e) {
            // Mapping exceptions are printed and reported as a failure with no payload.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
