/*
 * Submits an application for a payment type as a POST to the cashier applyPaymentType endpoint
 * under the EnvConfig base URL. The caller supplies the whole form through setRequestBody, and
 * getRequestBody hands it back unchanged. A JSON reply goes through onNetResponse into
 * handleResponse, which wraps any parsed BaseRespBean in a successful BasicNetResult. Parse
 * failures and network errors yield a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * Course: 提交支付方式申请
 *
 * @ClassName: ApplyPaymentTypeNet
 */
public class ApplyPaymentTypeNet extends SignedJsonTask{

    /**
     * Holds the caller's list by reference and stays null until setRequestBody is called, so
     * getRequestBody returns null before that.
     */
    private List<NameValuePair> requestBody;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    @Override
    public int getMethod() {
        return 1;//以post方式请求网络
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        url.append("/cashier/applyPaymentType.tk");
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
            // Any non-null bean counts as success here, with no check of its own status fields, so
            // the caller has to inspect the payload to learn the outcome.
            BaseRespBean queryResponse = GsonHelper.toType(jsonObject,BaseRespBean.class);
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
