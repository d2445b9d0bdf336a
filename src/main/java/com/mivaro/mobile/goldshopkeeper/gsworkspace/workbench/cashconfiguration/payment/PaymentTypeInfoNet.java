/*
 * Fetches the payment-type information for one store and pay type with a GET to the cashier
 * getPaymentTypeInfo endpoint. The constructor fixes both values, getRequestBody turns them into
 * request pairs, and a JSON reply passes through onNetResponse to handleResponse. Only a reply
 * that parses into GsCashConfigurationStatusResp and reports isSuccess becomes a successful result
 * carrying that bean. Everything else, network errors included, becomes a failed result with no
 * payload.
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
 * Course: 获取支付方式信息
 *
 * @ClassName: PaymentTypeInfoNet
 */
public class PaymentTypeInfoNet extends SignedJsonTask{

    private String storeCode,payType;

    @Override
    public SuningNetResult onNetResponse(Object o) {
        // The cast sits outside handleResponse's try block, so a reply that is not a JSONObject
        // throws ClassCastException here instead of producing a failed result.
        return handleResponse((JSONObject) o);
    }

    public PaymentTypeInfoNet(String storeCode,String payType) {
        this.payType = payType;
        this.storeCode = storeCode;
    }
    @Override
    public int getMethod() {
        return 0;//以get方式请求网络
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(EnvConfig.bossApiSrcskfUrl);
        url.append("/cashier/getPaymentTypeInfo.tk");
        return url.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, in the order storeCode then payType.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", storeCode));
        pairs.add(new BasicNameValuePair("payType", payType));
        return pairs;
    }


    @Override
    public SuningNetResult handleResponse(JSONObject jsonObject) {
        super.handleResponse(jsonObject);
        BasicNetResult netResult;
        try {
            GsCashConfigurationStatusResp queryResponse = GsonHelper.toType(jsonObject,GsCashConfigurationStatusResp.class);
            if(queryResponse!=null){
                // A null parse and a parsed reply whose isSuccess is false both end as
                // BasicNetResult(false), so the caller cannot tell them apart from the result
                // alone.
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
