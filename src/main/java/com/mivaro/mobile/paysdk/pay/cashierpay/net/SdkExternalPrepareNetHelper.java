/*
 * Fetches the payment methods for an externally placed merchant order. Calls come in through
 * sendNetRequestWithErrorListenerBySn, which hands them to the private
 * paymentNetRequestWithErrorListener. That method picks the endpoint and auth payload from the
 * Bundle and builds the JSON body with device, risk-control and platform maps from the base
 * builder. It encrypts the body with the public key for the headers and queues a POST whose
 * response getRequestObserver routes to the data listener. The chosen URL is returned whether or
 * not the request was queued.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;
import android.text.TextUtils;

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
 * 外投商户获取支付方式的网络请求
 */
public class SdkExternalPrepareNetHelper<T> extends SdkNetDataHelperBuilder<T> {
    public static final String TAG = "SdkExternalPrepareNetHelper";
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    private String paymentNetRequestWithErrorListener(Bundle resultBundle, final NetDataListener<CashierBean> _dataListener,
                                                      Response.ErrorListener errorListener, Class<T> modelClazz) {
        LogUtils.d(TAG, "paymentNetRequestWithErrorListener");

        // Whether a wapToken is present decides both the endpoint and the contents of authInfo. A
        // non-empty token selects the token endpoint with a "token" entry. Null or "" (both empty
        // to TextUtils.isEmpty) falls back to the merchant-cashier endpoint with the Bundle's
        // orderInfo.
        String wapToken = resultBundle.getString("wapToken");
        Map<String, Object> orderInfoMap = new HashMap<>();
        String url;
        if (!TextUtils.isEmpty(wapToken)) {
            // 有wapToken时，使用sdkShowNewCashierCallAppByToken接口获取支付方式
            url = sdkServiceUrl + "showNewCashier/sdkShowNewCashierCallAppByToken.do?";
            orderInfoMap.put("token", wapToken);
        } else {
            url = sdkServiceUrl + "showNewCashier/sdkShowExMerchantCashier.do?";
            orderInfoMap.put("orderInfo", resultBundle.getString("orderInfo"));
        }

        StringBuilder jsb = new StringBuilder();
        // Fragments are joined with commas by hand, with clientKey last and no comma after it; any
        // new field must keep that separator pattern.
        jsb.append("{");

        jsb.append(JsonUtils.buildJsonParamByMapObject(orderInfoMap, "authInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        jsb.append(",");

        jsb.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(resultBundle), "platformInfo"));
        jsb.append(",");
        jsb.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));

        jsb.append("}");
        LogUtils.d(TAG, "paymentNetRequestWithErrorListener request param:" + jsb.toString());
        String netStr = jsb.toString();
        HashMap<String, String> headers = new HashMap<>();
        CashierBeanRequest netRequest = null;

        // If encryption or request construction throws, nothing is queued and the error goes to
        // errorListener as a VolleyError when a listener is present; the URL is still returned.
        try {
            PaySdkInitCoder.getAsymMap(headers, PaySdkInitCoder.encryptByPublicKey(netStr));
            // 请求获取支付方式
            netRequest = new CashierBeanRequest(Request.Method.POST, url,
                    headers, getRequestObserver(_dataListener, modelClazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
            return url;
        }

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(netRequest, this);
        return url;
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle resultBundle, int netType, final NetDataListener<CashierBean> dataListener,
                                                      Response.ErrorListener errorListener, Class<T> modelClazz) {

        // Returns the endpoint URL that the private method chose, for either the token path or the
        // order-info path.
        return paymentNetRequestWithErrorListener(resultBundle, dataListener, errorListener, modelClazz);
    }

    @Override
    public void sendNetRequest(Bundle resultBundle, int netType, NetDataListener<CashierBean> dataListener, Class<T> modelClazz) {
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle resultBundle, int netType, NetDataListener<CashierBean> dataListener, Response.ErrorListener errorListener, Class<T> modelClazz) {

    }

}
