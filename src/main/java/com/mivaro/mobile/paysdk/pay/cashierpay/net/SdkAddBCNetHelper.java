/*
 * Sends the first add-card request to the frontCashier addCard endpoint.
 * sendNetRequestWithErrorListener reads the order info, pay order ID, optional scene and platform
 * data from the caller's Bundle. It builds a JSON body by hand, adding device, risk-control and
 * platform maps from the base builder. It encrypts the body with the public key, passes the result
 * to getAsymMap with the header map, and queues a POST whose responses go through
 * getRequestObserver to the data listener. Failures while encrypting or building the request go to
 * the error listener, and nothing is queued.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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

/**
 * 绑卡first接口
 */
public class SdkAddBCNetHelper<T> extends SdkNetDataHelperBuilder<T> {
    public static final String TAG = "SdkAddBCNetHelper";
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    @Override
    public void sendNetRequestWithErrorListener(Bundle resultBundle, int netType, final NetDataListener<CashierBean> _dataListener,
                                                Response.ErrorListener errorListener, Class<T> modelClazz) {
        String url = sdkServiceUrl + "frontCashier/addCard.do?";
        StringBuilder jsb = new StringBuilder();
        Map<String, Object> bean;

        // Default scene: a Bundle without the key keeps "1", while one holding
        // "addCardSourceScene" = "3" sends "3"; if the key exists with a null value, getString
        // returns null and null is passed on.
        String addCardSourceScene = "1";
        // 如果有首绑接口的业务场景，则使用业务场景，否则默认为“1”
        if (resultBundle.containsKey("addCardSourceScene")) {
            addCardSourceScene = resultBundle.getString("addCardSourceScene");
        }

        // The body is built as text: every JsonUtils fragment except the last (clientKey) is
        // followed by a comma, and the braces wrap the whole, so a new field needs its separating
        // comma and must go before clientKey.
        jsb.append("{");
        bean = new HashMap<String, Object>();
        bean.put("orderInfo", resultBundle.getString("orderInfo"));
        jsb.append(JsonUtils.buildJsonParamByMapObject(bean, "authInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByStrObject(resultBundle.getString("payOrderId"), "payOrderId"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByStrObject(addCardSourceScene, "addCardSourceScene"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(resultBundle), "platformInfo"));
        jsb.append(",");
        // A fresh value from SdkEncrypt.createRandomPass is generated for each request.
        jsb.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));

        jsb.append("}");
        LogUtils.d(TAG, "sendNetRequestWithErrorListener request param:" + jsb.toString());
        String netStr = jsb.toString();
        HashMap<String, String> headers = new HashMap<String, String>();
        CashierBeanRequest netRequest = null;
        // Encryption and request construction share one try block; any exception leaves netRequest
        // unset. The method then returns before queuing, handing the error to errorListener as a
        // VolleyError when a listener was given.
        try {
            PaySdkInitCoder.getAsymMap(headers, PaySdkInitCoder.encryptByPublicKey(netStr));
            netRequest = new CashierBeanRequest(Request.Method.POST, url,
                    headers, getRequestObserver(_dataListener, modelClazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
            return;
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(netRequest, this);
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle resultBundle, int netType, NetDataListener<CashierBean> dataListener,
                                                      Response.ErrorListener errorListener, Class<T> modelClazz) {
        return null;
    }

    @Override
    public void sendNetRequest(Bundle resultBundle, int netType, NetDataListener<CashierBean> dataListener, Class<T> modelClazz) {
    }
}
