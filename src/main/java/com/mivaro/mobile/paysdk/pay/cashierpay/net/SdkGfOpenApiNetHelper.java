/*
 * Builds and sends recommended-payment queries to the gf service through Volley. Each public send
 * method builds the same JSON body with getRecommendPayRequestData. It then makes a fresh random
 * key for that call, AES-encrypts the URL-encoded body under it, RSA-encrypts the key under the
 * configured public key, and posts the two results as the data and rpd form fields. The two H5
 * methods give the listener the GFCashierBean unparsed, while the other two first parse its JSON
 * into the caller's class. All four share handlerErrorListener, which logs the failure and reports
 * null.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.symencrypt.AESEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.RSACoder;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.GfCashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.GFCashierBean;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 推荐支付数据网络访问
 */
public class SdkGfOpenApiNetHelper<T> extends NetDataHelper {
    public static final String TAG = "SdkGfOpenApiNetHelper";

    /**
     * As a static final field, this is read once when the class is initialised, so a later change
     * to ConfigNetwork's gfServiceUrl is not seen by this helper.
     */
    private static final String gfServiceUrl = ConfigNetwork.getInstance().gfServiceUrl;

    /**
     * 请求参数
     *
     * @return
     */
    private String getRecommendPayRequestData(Bundle queryParams) {
        // Builds the JSON object by string concatenation, so each separating comma and the closing
        // brace must stay in step with the appended fragments. The bundle's orderInfo string goes
        // straight in as the authInfo value rather than being nested in a map.
        StringBuilder postParams = new StringBuilder();
        postParams.append("{");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("orderInfo"), "authInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(deviceInfoNoImeiMap(), "deviceInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoNoImeiMap(), "riskCtlInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(queryParams), "platformInfo"));
        postParams.append("}");
        // Logs the whole plaintext body, including device, risk and platform info, before it is
        // encrypted.
        LogUtils.d(TAG, "getRecommendPayRequestData request param:" + postParams.toString());
        return postParams.toString();
    }

    /**
     * 统一处理服务端异常的错误信息
     *
     * @param callbackListener
     * @return
     */
    private Response.ErrorListener handlerErrorListener(final NetDataListener<GFCashierBean> callbackListener) {
        // The listener logs the error's class name, the HTTP status code when a network response
        // exists, and the message. It then calls onUpdate(null), so to the caller a transport
        // failure looks the same as an empty result.
        return new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    NetworkResponse response = error.networkResponse;
                    if (response != null) {
                        SnStatisticUtils.log(TAG, error.getClass().getSimpleName() + "::" + response.statusCode + "::" + error.getMessage());
                    } else {
                        SnStatisticUtils.log(TAG, error.getClass().getSimpleName() + "::" + error.getMessage());
                    }
                }

                if (callbackListener != null) {
                    callbackListener.onUpdate(null);
                }
            }
        };
    }


    /**
     * 服务端通信处理
     *
     * @param callbackListener
     * @return
     */
    @SuppressWarnings("unchecked")
    protected Response.Listener<GFCashierBean> getRequestObserver(final NetDataListener<GFCashierBean> callbackListener, final Class<T> clazz) {

        // This listener fills the bean's response data with an object of the caller's class and
        // passes the same bean on to the listener.
        return new Response.Listener<GFCashierBean>() {
            @Override
            public void onResponse(GFCashierBean responseBean) {
                if (callbackListener != null) {
                    // A null bean is reported as onUpdate(null).
                    if (responseBean == null) {
                        callbackListener.onUpdate(null);
                    } else {
                        // A bean without a JSON object ends here, and the listener is not called.
                        if (responseBean.getJsonObject() == null) {
                            return;
                        }
                        String jsonObject = responseBean.getJsonObject().toString();
                        LogUtils.i("volley", "request\u3000observer  :" + responseBean.getJsonObject().toString());
                        try {
                            // fastjson converts the JSON text into clazz, and setResponseData
                            // attaches the result, so the listener gets both the raw JSON and the
                            // typed object. If parsing throws, the listener gets null instead.
                            T obj = JSON.parseObject(jsonObject, clazz);
                            responseBean.setResponseData(obj);
                        } catch (Exception e) {
                            LogUtils.i("volley", "error\u3000observer  :" + e.toString());
                            callbackListener.onUpdate(null);
                            return;
                        }
                        if (callbackListener != null) {
                            callbackListener.onUpdate(responseBean);
                        }
                    }
                }
            }
        };
    }

    /**
     * 服务端通信处理
     *
     * @param callbackListener
     * @return
     */
    @SuppressWarnings("unchecked")
    protected Response.Listener<GFCashierBean> getRequestObserverWithOutParse(final NetDataListener<GFCashierBean> callbackListener) {
        // Passes the bean through as it is, with no parsing, and only when a listener exists and
        // the bean carries a JSON object. Otherwise nothing is called.
        return new Response.Listener<GFCashierBean>() {
            @Override
            public void onResponse(GFCashierBean responseBean) {
                if (callbackListener != null && responseBean.getJsonObject() != null) {
                    LogUtils.i("volley", "request\u3000observer  :" + responseBean.getJsonObject().toString());
                    if (callbackListener != null) {
                        callbackListener.onUpdate(responseBean);
                    }
                }
            }
        };
    }


    /**
     * 通用支付列表
     *
     * @param queryParams
     * @param callbackListener
     */
    public void sendH5RecommendPayRequest(Bundle queryParams, final NetDataListener<GFCashierBean> callbackListener) {
        // Unparsed variant of the getPayInfoForPDPSdk call; sendRecommendPayRequest posts the same
        // body to the same path but parses it.
        String url = gfServiceUrl + "recommend/getPayInfoForPDPSdk";
        Map<String, String> postParams = new HashMap<>();
        // This random value does two jobs. It is the AES key for the body, and its RSA-encrypted
        // form is sent as rpd. A new one is made for every request.
        final String deviceId = SdkEncrypt.createGfRandomPass();
        String data = "";
        String rpd = "";
        try {
            rpd = RSACoder.encryptByPublicKey(deviceId, ConfigNetwork.getInstance().publicGfKey);
            String strTemp = getRecommendPayRequestData(queryParams);
            // The body is URL-encoded before AES, so the ciphertext covers the encoded text, not
            // the raw JSON. The one-argument URLEncoder.encode uses the platform default charset.
            strTemp = URLEncoder.encode(strTemp);
            data = AESEncrypt.encryptHex(deviceId, strTemp);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (callbackListener != null) {
                callbackListener.onUpdate(null);
            }
            return;
        }

        postParams.put("data", data);
        // Only rpd is URL-encoded again before it goes into the form map. data goes in as
        // AESEncrypt.encryptHex returned it.
        postParams.put("rpd", URLEncoder.encode(rpd));

        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, url, postParams, getRequestObserverWithOutParse(callbackListener), handlerErrorListener(callbackListener));
        // Queued without caching, and this helper is passed along with the request.
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * Same steps as sendH5RecommendPayRequest, but the body goes to recommend/getPayInfoForCart2,
     * and the bean still reaches the listener unparsed.
     */
    public void sendH5SecRecommendPayRequest(Bundle queryParams, final NetDataListener<GFCashierBean> callbackListener) {
        String url = gfServiceUrl + "recommend/getPayInfoForCart2";
        Map<String, String> postParams = new HashMap<>();
        final String deviceId = SdkEncrypt.createGfRandomPass();
        String data = "";
        String rpd = "";
        try {
            rpd = RSACoder.encryptByPublicKey(deviceId, ConfigNetwork.getInstance().publicGfKey);
            String strTemp = getRecommendPayRequestData(queryParams);
            strTemp = URLEncoder.encode(strTemp);
            data = AESEncrypt.encryptHex(deviceId, strTemp);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (callbackListener != null) {
                callbackListener.onUpdate(null);
            }
            return;
        }

        postParams.put("data", data);
        postParams.put("rpd", URLEncoder.encode(rpd));

        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, url, postParams, getRequestObserverWithOutParse(callbackListener), handlerErrorListener(callbackListener));
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 通用支付列表
     *
     * @param queryParams
     * @param callbackListener
     */
    public void sendRecommendPayRequest(Bundle queryParams, final NetDataListener<GFCashierBean> callbackListener, final Class<T> clazz) {
        // Same encryption and body as the H5 call to getPayInfoForPDPSdk. The difference is that
        // getRequestObserver parses the response into clazz before the listener sees it.
        String url = gfServiceUrl + "recommend/getPayInfoForPDPSdk";
        Map<String, String> postParams = new HashMap<>();
        final String deviceId = SdkEncrypt.createGfRandomPass();
        String data = "";
        String rpd = "";
        try {
            rpd = RSACoder.encryptByPublicKey(deviceId, ConfigNetwork.getInstance().publicGfKey);
            String strTemp = getRecommendPayRequestData(queryParams);
            strTemp = URLEncoder.encode(strTemp);
            data = AESEncrypt.encryptHex(deviceId, strTemp);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (callbackListener != null) {
                callbackListener.onUpdate(null);
            }
            return;
        }

        postParams.put("data", data);
        postParams.put("rpd", URLEncoder.encode(rpd));

        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, url, postParams, getRequestObserver(callbackListener, clazz), handlerErrorListener(callbackListener));
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * Posts to getPayInfoForCart2 like sendH5SecRecommendPayRequest, but parses the response into
     * clazz.
     */
    public void sendSecRecommendPayRequest(Bundle queryParams, final NetDataListener<GFCashierBean> callbackListener, final Class<T> clazz) {
        String url = gfServiceUrl + "recommend/getPayInfoForCart2";
        Map<String, String> postParams = new HashMap<>();
        final String deviceId = SdkEncrypt.createGfRandomPass();
        String data = "";
        String rpd = "";
        try {
            rpd = RSACoder.encryptByPublicKey(deviceId, ConfigNetwork.getInstance().publicGfKey);
            String strTemp = getRecommendPayRequestData(queryParams);
            strTemp = URLEncoder.encode(strTemp);
            data = AESEncrypt.encryptHex(deviceId, strTemp);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            if (callbackListener != null) {
                callbackListener.onUpdate(null);
            }
            return;
        }

        postParams.put("data", data);
        postParams.put("rpd", URLEncoder.encode(rpd));

        GfCashierBeanRequest request = new GfCashierBeanRequest(Request.Method.POST, url, postParams, getRequestObserver(callbackListener, clazz), handlerErrorListener(callbackListener));
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

}
