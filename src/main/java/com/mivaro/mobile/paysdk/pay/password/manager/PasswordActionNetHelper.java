/*
 * Builds and sends the two password-related POST requests and routes their answers to one
 * PasswordActionCallBackListener. Each send method puts its fields in a map, serializes the map to
 * JSON with fastjson, passes it through SdkEncrypt to fill the posted parameter map, and queues a
 * CashierBeanRequest on the shared Volley queue. Server answers go to a per-request response
 * listener that calls onSuccess or onError. Transport failures go to a separate error listener
 * that does not call the callback.
 */
package com.mivaro.mobile.paysdk.pay.password.manager;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.password.manager.PasswordActionCallBackListener;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

public class PasswordActionNetHelper extends NetDataHelper {

    /**
     * Must be set through setPasswordCallBack before either send method is called, because both
     * response listeners call it without a null check.
     */
    public PasswordActionCallBackListener passwordCallBackInter;

    public void sendPasswordNetRequest(Bundle param) {
        String requestUrl = ConfigNetwork.getInstance().sdkServiceUrl;
        Map<String, String> tempMap = new HashMap<>();
        // A key missing from the bundle gives a null map value, which fastjson's default
        // serialization leaves out of the JSON.
        tempMap.put("payOrderId", param.getString("payOrderId"));
        tempMap.put("paymentSimplepwd", param.getString("paymentSimplepwd"));
        tempMap.put("uuid", param.getString("uuid"));
        // Unlike the other fields, this value comes from PaySwitchUtil rather than from the
        // caller's bundle.
        tempMap.put("supportSecurityKeyboard", PaySwitchUtil.getSupportSecurityKeyboard());
        String json = JSON.toJSONString(tempMap);
        Map<String, String> jsonPrama = new HashMap<>();
        String encryptData = SdkEncrypt.symEncrypt(json);
        SdkEncrypt.getSymMap(jsonPrama, encryptData);

        // The endpoint path is appended to the configured service base URL. The request body is
        // the encrypted parameter map, not the plain JSON.
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, requestUrl + "simpwd/registSimplePwd.do?", jsonPrama, passwordResponseListener, handlerErrorListener());
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    public void sendJotPayNetRequest(Bundle param) {
        String requestUrl = ConfigNetwork.getInstance().sdkServiceUrl;
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("openJotPay", param.getString("openJotPay"));
        String json = JSON.toJSONString(tempMap);
        Map<String, String> jsonPrama = new HashMap<>();
        String encryptData = SdkEncrypt.symEncrypt(json);
        SdkEncrypt.getSymMap(jsonPrama, encryptData);

        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, requestUrl + "user/jotPaySetting.do?", jsonPrama, jotPayResponseListener, handlerErrorListener());
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    private Response.Listener<CashierBean> passwordResponseListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            try {
                // Only "0000" means success; any other code passes the server's message to
                // onError.
                if ("0000".equals(response.getResponseCode())) {
                    passwordCallBackInter.onSuccess();
                } else {
                    passwordCallBackInter.onError(response.getResponseMsg());
                }
            } catch (Exception e) {
                // Any exception thrown while handling the response, including one from the
                // callback itself, is reported through onError with a fixed failure message.
                passwordCallBackInter.onError("开通失败");
            }
        }
    };

    private Response.Listener<CashierBean> jotPayResponseListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if ("0000".equals(response.getResponseCode())) {
                passwordCallBackInter.onSuccess();
            } else {
                passwordCallBackInter.onError(response.getResponseMsg());
            }
        }
    };

    private Response.ErrorListener handlerErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This listener dismisses the shared progress view itself, because the callback's
                // onError, which would otherwise do that, is not called for transport errors.
                ProgressView.getInstance().dismissProgress();
                // A NeedLogonError gets no toast; every other error shows the message that
                // VolleyErrorHelper derives from it.
                if (error instanceof NeedLogonError) {
                    return;
                }
                ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
            }
        };
    }

    public void setPasswordCallBack(PasswordActionCallBackListener passwordCallBackListener) {
        this.passwordCallBackInter = passwordCallBackListener;
    }
}
