/*
 * Sends the pay-mode query for the front cashier. sendNetRequestWithErrorListener builds a JSON
 * body of order, device, risk-control and platform data plus a random client key. It encrypts the
 * body with the public key and posts it through the shared Volley queue. The parsed response
 * reaches the caller through the base class's getRequestObserver, and failures go to the
 * errorListener the caller passes in. The other two entry points do nothing here, and
 * sendNetRequestWithErrorListenerBySn returns null.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySdkInitCoder;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

public class SdkOpenApiNetHelper<T> extends SdkNetDataHelperBuilder<T>{
  

    private static final String TAG = "SdkOpenApiNetHelper";

    /**
     * Read once when the class is initialised, so a later change to ConfigNetwork's URL is not
     * seen by this helper.
     */
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    @Override
    public void sendNetRequest(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Class<T> clazz) {

    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle request,int requestcode,NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener,Class<T> clazz) {
        // requestcode is not consulted; every call goes to the same endpoint.
        String requestUrl = sdkServiceUrl + "frontCashier/queryPayMode.do?";
        CashierBeanRequest jsonRequest = null;

        StringBuilder postBody = new StringBuilder();

        Map<String, Object> mapObject = new HashMap<String, Object>();
        postBody.append("{");
        mapObject.put("orderInfo", request.getString("orderInfo"));
        // orderInfo is nested under an authInfo object rather than placed at the top level of the
        // body.
        postBody.append(JsonUtils.buildJsonParamByMapObject(mapObject, "authInfo"));
        postBody.append(",");
        // deviceInfoNoImeiMap, riskCtlInfoNoImeiMap and platFormInfoMap are inherited and supply
        // the device, risk and platform sections.
        postBody.append(JsonUtils.buildJsonParamByMapObject(deviceInfoNoImeiMap(), "deviceInfo"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoNoImeiMap(), "riskCtlInfo"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(request), "platformInfo"));
        postBody.append(",");
        // createRandomPass runs on every request, so each body carries a new clientKey.
        postBody.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
        postBody.append("}");

        // the body carries the client key, so it is not logged
        LogUtils.d(TAG, "sendNetRequestWithErrorListener request param built");

        final String requstBodyStr = postBody.toString();

        HashMap<String, String> dataMap = new HashMap<String, String>();
        try {
            // The whole body is encrypted with the public key. getAsymMap puts the result into
            // dataMap, which is handed to CashierBeanRequest in place of the plain body.
            PaySdkInitCoder.getAsymMap(dataMap, PaySdkInitCoder.encryptByPublicKey(requstBodyStr));
            jsonRequest = new CashierBeanRequest(Request.Method.POST, requestUrl, dataMap, getRequestObserver(listener,clazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(jsonRequest, this);
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clazz) {
        return null;
    }
}
