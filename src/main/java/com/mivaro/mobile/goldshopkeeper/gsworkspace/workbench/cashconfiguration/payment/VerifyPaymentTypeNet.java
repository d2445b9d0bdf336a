/*
 * Submits a verification request for a payment type as a POST to the cashier verifyPaymentType
 * endpoint under the EnvConfig base URL. The caller builds the form and passes it in through
 * setRequestBody. handleResponse parses the JSON reply into GSApplyBeanReq and treats any non-null
 * bean as success. Parse exceptions and network errors produce a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GSApplyBeanReq;

import java.util.List;

import org.json.JSONObject;

/**
 * Course: 提交验证支付方式申请
 *
 * @ClassName: VerifyPaymentTypeNet
 */
public class VerifyPaymentTypeNet extends SignedJsonTask{
    /**
     * Stored by reference exactly as passed to setRequestBody and returned from getRequestBody,
     * which yields null until the setter has run.
     */
    private List<NameValuePair> requestBody;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast runs before handleResponse's try block, so a reply that is not a JSONObject
        // throws here rather than yielding a failed result.
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 1;//以post方式请求网络
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        url.append("/cashier/verifyPaymentType.tk");
        return url.toString();
    }



    @Override
    public List<NameValuePair> getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(List<NameValuePair> requestBody) {
        this.requestBody = requestBody;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult netResult;
        try {
            // No status check follows the parse, so the payload's own fields decide the outcome
            // for the caller.
            GSApplyBeanReq queryResponse = GsonHelper.toType(jsonObject,GSApplyBeanReq.class);
            if(queryResponse!=null){
                netResult = new BasicNetResult(true, queryResponse);
            }else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
