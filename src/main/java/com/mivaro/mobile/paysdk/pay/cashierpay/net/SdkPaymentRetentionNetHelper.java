/*
 * Queries payment retention. sendNetRequestWithErrorListener copies seven string fields from the
 * bundle into a map and serializes it with fastjson. It encrypts the result with the symmetric
 * SdkEncrypt routine and posts it through the shared Volley queue. A successful response is parsed
 * through the base class's getRequestObserver. The other two entry points are empty, and
 * sendNetRequestWithErrorListenerBySn returns null.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

public class SdkPaymentRetentionNetHelper<T> extends SdkNetDataHelperBuilder<T>{

    public static final String TAG = "SdkPaymentRetentionNetHelper";

    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;


    @Override
    public void sendNetRequest(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Class<T> clazz) {
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle request, int requesCode, NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener, Class<T> clazz){



        CashierBeanRequest jsonRequest = null;
        String requestUrl = sdkServiceUrl + "pays/paymentRetentionQuery.do?";



        // Each value is read with getString, so a key missing from the bundle yields null.
        String serialNo = request.getString("serialNo");
        String reqSource = request.getString("reqSource");
        String payChannelCode = request.getString("payChannelCode");
        String payTypeCode = request.getString("payTypeCode");
        String providerCode = request.getString("providerCode");
        String installment = request.getString("installment");
        String rcsCode = request.getString("rcsCode");

        Map<String, String> requestData = new HashMap<>();

        requestData.put("serialNo", serialNo);
        requestData.put("reqSource", reqSource);
        requestData.put("payChannelCode", payChannelCode);
        requestData.put("payTypeCode", payTypeCode);
        requestData.put("providerCode", providerCode);
        requestData.put("installment", installment);
        requestData.put("rcsCode", rcsCode);


        // With fastjson's default settings, null map values are left out, so missing bundle keys
        // are absent from the body rather than sent as null. Key order follows the HashMap and is
        // not fixed.
        String requstBodyStr = JSON.toJSONString(requestData);


        HashMap<String, String> dataMap = new HashMap<String, String>();
        // Unlike the pay-mode query, this body uses the symmetric routine rather than public-key
        // encryption before it goes into dataMap.
        SdkEncrypt.getSymMap(dataMap, SdkEncrypt.symEncrypt(requstBodyStr));
        try {
            // The helper itself is the error listener, so errors go to this object's inherited
            // onErrorResponse and the errorListener argument is not used. An exception while
            // building or enqueuing the request is only logged.
            jsonRequest = new CashierBeanRequest(Request.Method.POST, requestUrl.toString(), dataMap, getRequestObserver(listener, clazz), this);
            VolleyRequestController.getInstance().addToRequestQueueWithoutCache(jsonRequest, this);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clazz) {
        return null;
    }
}
