package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySdkInitCoder;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * 开通一点即付（协助收银台）：展示开通页（公钥加密，带 clientKey），1044 验密开通（对称加密）
 */
public class SdkSingleClickAssistNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    public static final String TAG = "SdkSingleClickAssistNetHelper";

    @Override
    public void sendNetRequest(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener, Class<T> clazz) {
        if (requestCode != 1044) {
            return;
        }
        Map<String, Object> authInfo = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(bundle.getString("ifaaMessage"))) {
            authInfo.put("ifaaMessage", bundle.getString("ifaaMessage"));
        } else {
            authInfo.put("payPwd", bundle.getString("payPwd"));
            authInfo.put("pwdType", bundle.getString("pwdType"));
            if ("1".equals(bundle.getString("pwdType"))) {
                authInfo.put("encryptAlgorithm", PaySwitchUtil.encryptAlgorithm);
            }
        }
        StringBuilder body = new StringBuilder("{");
        body.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
        executeIfaaPayParam(bundle, body);
        body.append("}");
        String url = ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/openSingleClickPayByAssist.do?";
        HashMap<String, String> params = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            SdkEncrypt.getSymMap(params, SdkEncrypt.symEncrypt(body.toString()));
            request = new CashierBeanRequest(Request.Method.POST, url, params, getRequestObserver(listener, clazz), errorListener(listener));
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 拉起开通页：按拉起参数里的订单信息查询开通信息
     */
    @Override
    public void sendNetRequestWithErrorListener(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener, Class<T> clazz) {
        Map<String, Object> authInfo = new HashMap<String, Object>();
        authInfo.put("orderInfo", bundle.getString("orderInfo"));
        StringBuilder body = new StringBuilder("{");
        body.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
        body.append(",").append(JsonUtils.buildJsonParamByMapObject(deviceInfoNoImeiMap(), "deviceInfo"));
        body.append(",").append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoNoImeiMap(), "riskCtlInfo"));
        body.append(",").append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        body.append(",").append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));
        body.append(",").append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
        body.append("}");
        String url = ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/showAssistCashier.do?";
        HashMap<String, String> params = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            PaySdkInitCoder.getAsymMap(params, PaySdkInitCoder.encryptByPublicKey(body.toString()));
            request = new CashierBeanRequest(Request.Method.POST, url, params, getRequestObserver(listener, clazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener,
                                                      Response.ErrorListener errorListener, Class<T> clazz) {
        sendNetRequestWithErrorListener(bundle, requestCode, listener, errorListener, clazz);
        return ConfigNetwork.getInstance().sdkServiceUrl + "singleClickPay/showAssistCashier.do?";
    }

    private Response.ErrorListener errorListener(final NetDataListener<CashierBean> listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NeedLogonError) {
                    return;
                }
                ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
                if (listener != null) {
                    CashierBean bean = new CashierBean();
                    bean.setError(error);
                    listener.onUpdate(bean);
                }
            }
        };
    }
}
