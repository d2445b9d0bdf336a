/*
 * Queries loan protocol URLs over two routes. sendNetRequest handles only request code 1035: it
 * sends the user number, symmetrically encrypted, to the loanPay endpoint and handles errors
 * itself through handlerErrorListener. sendNetRequestWithErrorListener sends the same order,
 * device, risk, platform and client-key body as the pay-mode query. That body is public-key
 * encrypted and goes to the frontCashier endpoint, and errors are left to the caller's listener.
 * On both routes a successful response is parsed into the caller's class through
 * getRequestObserver, while sendNetRequestWithErrorListenerBySn returns null.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySdkInitCoder;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 收银台协议查询接口
 */

public class SdkProtocolQueNetHelper<T> extends SdkNetDataHelperBuilder<T>{

    public static final String TAG = "SdkProtocolQueNetHelper";

    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;



    @Override
    public void sendNetRequest(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Class<T> clazz) {
        // Any other request code is ignored: nothing is sent and the listener is never called.
        if (requestcode == 1035) {
            loanProtocolNetRequest(request, listener, clazz);
        }
    }

    /**
     * The body holds only userNo. If the bundle has no userNo, null is what reaches
     * buildJsonParamByStrObject.
     */
    private void loanProtocolNetRequest(Bundle request, NetDataListener<CashierBean> listener, Class<T> clazz) {

        CashierBeanRequest jsonRequest = null;
        StringBuilder postBody = new StringBuilder();


        postBody.append("{");
        postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("userNo"), "userNo"));
        postBody.append("}");

        LogUtils.d(TAG, "loanProtocolNetRequest request param:" + postBody.toString());

        final String requstBodyStr = postBody.toString();

        HashMap<String, String> dataMap = new HashMap<String, String>();
        try {
            // Symmetric encryption fills dataMap, the same scheme as the payment retention query,
            // not the public-key scheme used by sendNetRequestWithErrorListener below.
            SdkEncrypt.getSymMap(dataMap, SdkEncrypt.symEncrypt(requstBodyStr));
            jsonRequest = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "loanPay/queryLoanProtocolUrl.do?", dataMap, getRequestObserver(listener, clazz), handlerErrorListener(listener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(jsonRequest, this);

    }

    /**
     * Builds the error handler for the loanPay route. It always dismisses the shared progress view
     * first. It then only logs a NeedLogonError, while any other error is shown as a toast with
     * the text from VolleyErrorHelper. The NetDataListener passed in is not called on error, so
     * callers of sendNetRequest learn of a failure only through the toast.
     */
    private Response.ErrorListener handlerErrorListener(final NetDataListener<CashierBean> listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("mErrorListener");
                ProgressView.getInstance().dismissProgress();
                if (volleyError instanceof NeedLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
            }
        };
    }



    @Override
    public void sendNetRequestWithErrorListener(Bundle request, int requesCode, NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener, Class<T> clazz){

        // requesCode is not consulted here; only sendNetRequest dispatches on the code.
        String requestUrl = sdkServiceUrl + "frontCashier/queryLoanProtocolUrl.do?";
        CashierBeanRequest jsonRequest = null;

        StringBuilder postBody = new StringBuilder();

        Map<String, Object> mapObject = new HashMap<String, Object>();
        postBody.append("{");
        mapObject.put("orderInfo", request.getString("orderInfo"));
        postBody.append(JsonUtils.buildJsonParamByMapObject(mapObject, "authInfo"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(deviceInfoNoImeiMap(), "deviceInfo"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoNoImeiMap(), "riskCtlInfo"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(request), "platformInfo"));
        postBody.append(",");
        // A new random clientKey is made for each request.
        postBody.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
        postBody.append("}");

        // the body carries the client key, so it is not logged
        LogUtils.d(TAG, "sendNetRequestWithErrorListener request param built");

        final String requstBodyStr = postBody.toString();

        HashMap<String, String> dataMap = new HashMap<String, String>();
        try {
            // This route uses public-key encryption, unlike the symmetric loanPay route above. Its
            // errors reach the caller's errorListener instead of handlerErrorListener.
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
