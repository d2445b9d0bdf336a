/*
 * Sends two kinds of Volley POST requests and hands their results to a NetDataListener, using null
 * to signal failure. sendBankDelegateRequest posts a form with one field named by the interface
 * name and valued with the business JSON, then passes the raw response string on, or null after a
 * toast on a network error. sendQueryResult serializes payOrderId and an optional face-validation
 * map to JSON, encrypts it and posts it to the entrust-pay result endpoint. Its observer from
 * getRequestObserver parses the returned JSON into the caller's class and stores that object on
 * the CashierBean before notifying.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate.net;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.trustlogin.net.CommonBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

import java.util.HashMap;
import java.util.Map;

public class BusinessDelegateNetDataHelper<T> extends NetDataHelper {

    /**
     * Passes the response string through unchanged; a null listener is tolerated and the response
     * is dropped.
     */
    private Response.Listener<String> getStrRequestObserver(final NetDataListener<String> callbackListener) {
        Response.Listener<String> observer = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (callbackListener != null) {
                    callbackListener.onUpdate(response);
                }
            }
        };
        return observer;
    }

    /**
     * Any Volley error is shown to the user as a toast and then reported as null, so callers tell
     * failure apart from success only by the null value.
     */
    private Response.ErrorListener handlerErrorListener(final NetDataListener<String> callbackListener) {
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d("mErrorListener");
                ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
                if (null != callbackListener) {
                    callbackListener.onUpdate(null);
                }
            }
        };
        return errorListener;
    }

    /**
     * The caller's class token fixes the type that the response JSON is parsed into.
     */
    protected Response.Listener<CashierBean> getRequestObserver(
            final NetDataListener<CashierBean> callbackListener, final Class<T> mClass) {
        Response.Listener<CashierBean> observer = new Response.Listener<CashierBean>() {
            @Override
            public void onResponse(CashierBean bean) {
                if (callbackListener != null) {
                    // A missing bean is reported as null, the same signal as a parse failure.
                    if (bean == null) {
                        callbackListener.onUpdate(null);
                        return;
                    }
                    if (bean.getJsonObject() != null) {
                        LogUtils.i("volley", "request　observer  :" + bean.getJsonObject().toString());
                        try {
                            String jsonString = bean.getJsonObject().toString();
                            // Re-parses the bean's JSON text with fastjson so the typed object can
                            // be attached with setResponseData.
                            T result = JSON.parseObject(jsonString, mClass);
                            bean.setResponseData(result);
                        } catch (Exception e) {
                            LogUtils.i("volley", "error　observer  :" + e.toString());
                            // A parse failure yields null instead of a bean without response data,
                            // so a non-null bean always carries a parsed result.
                            callbackListener.onUpdate(null);
                            return;
                        }
                        if (callbackListener != null) {
                            callbackListener.onUpdate(bean);
                        }
                    }
                }
            }
        };
        return observer;
    }

    /**
     * 以表单方式发送POST请求，参数为 interfaceName=bizMapJson
     */
    public void sendBankDelegateRequest(String tag, String interfaceName, String bizMapJson, NetDataListener<String> callbackListener) {
        // The map has a single entry: interfaceName "a" with bizMapJson "{}" becomes the form
        // field a={}.
        Map<String, String> params = new HashMap();
        params.put(interfaceName, bizMapJson);
        CommonBeanRequest request = new CommonBeanRequest(Request.Method.POST, tag, params,
                getStrRequestObserver(callbackListener), handlerErrorListener(callbackListener));
        request.setFormRequest(true);
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 查询委托支付结果，请求参数加密后发送
     */
    public void sendQueryResult(String payOrderId, Map<String, Object> validateFaceElement, NetDataListener<CashierBean> notifyObserver, Class<T> mClass) {
        // The endpoint path is appended to the configured service URL; the parameters travel in
        // the body, not after the trailing question mark.
        StringBuilder urlAppender = new StringBuilder().append(ConfigNetwork.getInstance().sdkServiceUrl);
        urlAppender.append("entrustpayresult/entrustPayResult.do?");
        Map<String, Object> params = new HashMap<>();
        params.put("payOrderId", payOrderId);
        // When no face-validation map is given, the key is left out entirely, so the JSON contains
        // only payOrderId.
        if (validateFaceElement != null) {
            params.put("validateFaceElement", validateFaceElement);
        }
        // The nested map is serialized as a JSON object inside the outer one.
        String jsonString = JSON.toJSONString(params);
        HashMap<String, String> symKeyMap = new HashMap<>();
        // getSymMap fills symKeyMap in place from the encrypted JSON; that map, not params, is
        // what the request sends.
        SdkEncrypt.getSymMap(symKeyMap, SdkEncrypt.symEncrypt(jsonString, 0));

        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, urlAppender.toString(), symKeyMap, getRequestObserver(notifyObserver, mClass), this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

}
