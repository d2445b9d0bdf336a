/*
 * Enables or disables one payment type for a store with a POST to the cashier
 * savePaymentTypeStatus endpoint under the EnvConfig base URL. All four request values come in
 * through the constructor, and getRequestBody copies them into name-value pairs. The JSON reply
 * passes through onNetResponse to handleResponse. A successful result carries the parsed
 * GsCashConfigurationStatusResp only when it reports isSuccess. A null parse, a false status, a
 * parse exception or a network error each return a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.payment;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Course:设置支付方式启用与禁用
 *
 * @ClassName: SavePaymentTypeStatusNet
 */
public class SavePaymentTypeStatusNet extends SignedJsonTask {

    /**
     * Set once by the constructor and never changed afterwards, so one task instance always sends
     * the same four values.
     */
    private String storeCode,payType,isActive,paymentAccountNo;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return handleResponse((JSONObject) o);
    }

    public SavePaymentTypeStatusNet(String storeCode,String payType,String isActive, String paymentAccountNo) {
        this.payType = payType;
        this.storeCode = storeCode;
        this.isActive = isActive;
        this.paymentAccountNo = paymentAccountNo;
    }

    @Override
    public int getMethod() {
        return 1;//以post方式请求网络
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        url.append("/cashier/savePaymentTypeStatus.tk");
        return url.toString();
    }



    @Override
    public List<NameValuePair> getRequestBody() {
        // Pairs are added in the fixed order storeCode, payType, isActive, paymentAccountNo, and
        // each call creates a new list.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("payType", payType));
        pairs.add(new BasicNameValuePair("isActive", isActive));
        pairs.add(new BasicNameValuePair("paymentAccountNo", paymentAccountNo));

        return pairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult netResult;
        try {
            GsCashConfigurationStatusResp queryResponse = GsonHelper.toType(jsonObject,GsCashConfigurationStatusResp.class);
            if(queryResponse!=null){
                // A reply that parses but whose isSuccess is false is reported as a failure, not
                // as a result carrying the response.
                if(queryResponse.isSuccess()){
                    netResult = new BasicNetResult(true, queryResponse);
                }else {
                    netResult = new BasicNetResult(false);
                }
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
