package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;

/**
 * 数字证书（SCAP）申请与激活：1012 申请证书（返回cerReqId/dn/sn），1013 用本地生成的P10激活证书（返回证书PEM）。
 * 报文对称加密；网络失败时listener收到null
 */
public class SdkScapNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    public static final String TAG = "SdkScapNetHelper";

    public static final int REQUEST_APPLY = 1012;

    public static final int REQUEST_ACTIVATE = 1013;

    @Override
    public void sendNetRequest(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Class<T> clazz) {
        String path;
        StringBuilder postBody = new StringBuilder("{");
        if (requestcode == REQUEST_APPLY) {
            path = "scap/applyCert.do?";
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("payOrderId"), "payOrderId")).append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("appName"), "appName")).append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("appPackage"), "appPackage"));
        } else if (requestcode == REQUEST_ACTIVATE) {
            path = "scap/activateCert.do?";
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("payOrderId"), "payOrderId")).append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("cerReqId"), "cerReqId")).append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("cerSeirlNumber"), "cerSeirlNumber")).append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("pkcs10"), "pkcs10"));
        } else {
            return;
        }
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        postBody.append("}");

        CashierBeanRequest jsonRequest = null;
        HashMap<String, String> dataMap = new HashMap<String, String>();
        try {
            SdkEncrypt.getSymMap(dataMap, SdkEncrypt.symEncrypt(postBody.toString()));
            jsonRequest = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + path,
                    dataMap, getRequestObserver(listener, clazz), errorListener(listener));
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(jsonRequest, this);
    }

    private Response.ErrorListener errorListener(final NetDataListener<CashierBean> listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "onErrorResponse: " + error.getMessage());
                if (!(error instanceof NeedLogonError) && listener != null) {
                    listener.onUpdate(null);
                }
            }
        };
    }

    /**
     * 证书申请/激活只走sendNetRequest
     */
    @Override
    public void sendNetRequestWithErrorListener(Bundle request, int requesCode, NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener, Class<T> clazz) {
        sendNetRequest(request, requesCode, listener, clazz);
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle request, int requesCode, NetDataListener<CashierBean> listener,
                                                      Response.ErrorListener errorListener, Class<T> clazz) {
        sendNetRequest(request, requesCode, listener, clazz);
        return null;
    }
}
