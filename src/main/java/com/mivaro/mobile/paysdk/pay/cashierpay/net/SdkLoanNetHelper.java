/*
 * Sends calls to the personalLoan endpoints of the SDK service: payment submit, SMS-code payment
 * submit, SMS send, and the cashier query. sendNetRequest picks one of three private builders by
 * loadMode. Each builder writes a JSON body by string concatenation, encrypts it symmetrically
 * through SdkEncrypt into form fields, and posts it. sendNetRequestWithErrorListener instead
 * encrypts its body with PaySdkInitCoder's public key and uses the error listener the caller gives
 * it. Successes go through the inherited getRequestObserver with the caller's class, and both
 * local error listeners dismiss the shared ProgressView.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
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
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * 分期网络访问
 */
public class SdkLoanNetHelper<T> extends SdkNetDataHelperBuilder<T> {
    public static final String TAG = "SdkLoanNetHelper";
    /**
     * 服务端地址
     */
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    /**
     * 统一处理服务端异常的错误信息
     *
     * @return
     */
    private Response.ErrorListener handlerErrorListener(final NetDataListener<CashierBean> callbackListener) {
        // Dismisses the progress view and shows a toast for every error except NeedLogonError. It
        // never calls callbackListener, so the SMS send caller gets no callback on a network
        // error.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d("mErrorListener");
                ProgressView.getInstance().dismissProgress();
                if (error instanceof NeedLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + error.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
                }
            }
        };
    }

    /**
     * 支付异常处理
     *
     * @return
     */
    private Response.ErrorListener handlerPayErrorListener(final NetDataListener<CashierBean> callbackListener) {
        // Like handlerErrorListener, this dismisses the progress view and shows a toast for
        // ordinary errors, but it then calls onUpdate(null). For a NeedLogonError it only logs, so
        // the caller gets neither a toast nor a callback.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d("mErrorListener");
                ProgressView.getInstance().dismissProgress();
                boolean isLogonError = false;
                if (error instanceof NeedLogonError) {
                    isLogonError = true;
                    LogUtils.d(TAG, "NeedLogonError:" + error.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(error));
                }
                if (callbackListener != null && !isLogonError) {
                    callbackListener.onUpdate(null);
                }

            }
        };
    }


    /**
     * 支付请求
     *
     * @param queryParams
     * @param callbackListener
     * @param clazz
     */
    private void paymentNetRequest(Bundle queryParams, final NetDataListener<CashierBean> callbackListener, final Class<T> clazz) {
        // payModeKey is always written first without a comma. That is why every later field starts
        // with its own comma.
        StringBuilder postParams = new StringBuilder();
        postParams.append("{");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payModeKey"), "payModeKey"));
        // simplePass and payPwd are added only when present in the bundle, so a missing key leaves
        // the field out instead of sending null.
        if (queryParams.getString("simplePass") != null) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("simplePass"), "simplePass"));
        }
        if (queryParams.getString("payPwd") != null) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payPwd"), "payPwd"));
        }

        // encryptAlgorithm is sent only when the global switch holds a value and simplePass is
        // exactly "1". For example, simplePass "0" leaves it out even when an algorithm is set.
        if (!TextUtils.isEmpty(PaySwitchUtil.encryptAlgorithm) && "1".equals(queryParams.getString("simplePass"))) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.encryptAlgorithm, "encryptAlgorithm"));
        }
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.getSupportSecurityKeyboard(), "supportSecurityKeyboard"));

        //ifaa
        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
            queryParams.putString("ifaaMessage", PayKernelApplication.getIffaPayCacheMsg());
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(true, "needUpdateAuthData"));
        }
        executeIfaaPayParam(queryParams, postParams);

        if (queryParams.getString("payOrderId") != null) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payOrderId"), "payOrderId"));
        }
        if (queryParams.getStringArray("merchantOrderIds") != null) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }
        postParams.append(",");
        // needCert is always sent and defaults to false. The certSign block below depends on a
        // different key, isNeedCert. So a bundle with only payModeKey yields payModeKey,
        // supportSecurityKeyboard and needCert=false.
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getBoolean("needCert", false), "needCert"));

        if (queryParams.getBoolean("isNeedCert", false)) {
            // sn, signData and signValue are nested under certSign and taken as stored, so missing
            // ones go into the map as null.
            Map<String, Object> certSignMap = new HashMap<>();
            certSignMap.put("sn", queryParams.getString("sn"));
            certSignMap.put("signData", queryParams.getString("signData"));
            certSignMap.put("signValue", queryParams.getString("signValue"));
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByMapObject(certSignMap, "certSign"));
        }
        postParams.append("}");
        // 参数含支付密码，不写入日志
        LogUtils.d(TAG, "paymentNetRequest request param built");

        String params = postParams.toString();
        Map<String, String> symPostParams = new HashMap<>();
        CashierBeanRequest cbr = null;

        try {
            // getSymMap fills symPostParams with the symmetrically encrypted body. Those fields,
            // not the plaintext, become the POST form.
            SdkEncrypt.getSymMap(symPostParams, SdkEncrypt.symEncrypt(params));
            // The submit URL ends in "?". Errors go to handlerPayErrorListener, so a failed
            // payment still reaches the caller as null.
            cbr = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "personalLoan/submit.do" + "?", symPostParams, getRequestObserver(callbackListener, clazz)
                    , handlerPayErrorListener(callbackListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(cbr, this);
    }

    /**
     * 短信支付请求
     *
     * @param queryParams
     * @param callbackListener
     * @param clazz
     */
    private void smsPaymentNetRequest(Bundle queryParams, final NetDataListener<CashierBean> callbackListener, final Class<T> clazz) {
        StringBuilder postParams = new StringBuilder();
        postParams.append("{");
        // The first five fields are always written and never checked. A key missing from the
        // bundle is passed to the JSON builder as null.
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payOrderId"), "payOrderId"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payModeKey"), "payModeKey"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("uuidStr"), "uuidStr"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("signature"), "signature"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("signTime"), "signTime"));
        Map<String, Object> smsPostParams = new HashMap<>();
        smsPostParams.put("smsType", queryParams.getString("smsType"));
        smsPostParams.put("smsCode", queryParams.getString("smsCode"));
        // Bundle.containsKey is true even for a key stored with a null value, so such an entry
        // still adds smsValidateType to smsInfo.
        if (queryParams.containsKey("smsValidateType")) {
            smsPostParams.put("smsValidateType", queryParams.getString("smsValidateType"));
        }
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(smsPostParams, "smsInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getBoolean("needCert", false), "needCert"));

        // Same certificate handling as paymentNetRequest: needCert is always present, and certSign
        // depends on isNeedCert.
        if (queryParams.getBoolean("isNeedCert", false)) {
            Map<String, Object> certSignMap = new HashMap<>();
            certSignMap.put("sn", queryParams.getString("sn"));
            certSignMap.put("signData", queryParams.getString("signData"));
            certSignMap.put("signValue", queryParams.getString("signValue"));
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByMapObject(certSignMap, "certSign"));
        }

        postParams.append("}");
        // 参数含短信验证码，不写入日志
        LogUtils.d(TAG, "smsPaymentNetRequest request param built");

        String params = postParams.toString();
        Map<String, String> symPostParams = new HashMap<>();
        CashierBeanRequest cbr = null;
        try {
            SdkEncrypt.getSymMap(symPostParams, SdkEncrypt.symEncrypt(params));
            // Uses the pay error listener, so a failed SMS-code submit calls back with null,
            // except for NeedLogonError.
            cbr = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "personalLoan/validateSmsSubmit.do" + "?", symPostParams, getRequestObserver(callbackListener, clazz)
                    , handlerPayErrorListener(callbackListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(cbr, this);
    }

    /**
     * 发送短信验证码
     *
     * @param queryParams
     * @param callbackListener
     * @param clazz
     */
    private void smsSendNetRequest(Bundle queryParams, final NetDataListener<CashierBean> callbackListener, final Class<T> clazz) {
        StringBuilder postParams = new StringBuilder();
        postParams.append("{");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payOrderId"), "payOrderId"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("payModeKey"), "payModeKey"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("smsType"), "smsType"));
        if (queryParams.containsKey("smsValidateType")) {
            postParams.append(",");
            postParams.append(JsonUtils.buildJsonParamByStrObject(queryParams.getString("smsValidateType"), "smsValidateType"));
        }
        postParams.append("}");
        // This body holds only order, mode and SMS-type fields, and it is logged in full.
        LogUtils.d(TAG, "smsSendNetRequest request param:" + postParams.toString());
        String params = postParams.toString();
        Map<String, String> symPostParams = new HashMap<>();
        CashierBeanRequest cbr = null;
        try {
            SdkEncrypt.getSymMap(symPostParams, SdkEncrypt.symEncrypt(params));
            // Unlike the two submit calls, sending the code uses handlerErrorListener.
            cbr = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "personalLoan/sendSms.do" + "?", symPostParams, getRequestObserver(callbackListener, clazz)
                    , handlerErrorListener(callbackListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(cbr, this);
    }


    @Override
    public void sendNetRequest(Bundle queryParams, int loadMode, final NetDataListener<CashierBean> callbackListener, final Class<T> clazz) {
        // A loadMode other than 1023, 1024 or 1025 sends nothing and never calls the listener.
        switch (loadMode) {
            case 1023:
                paymentNetRequest(queryParams, callbackListener, clazz);
                break;
            case 1024:
                smsPaymentNetRequest(queryParams, callbackListener, clazz);
                break;
            case 1025:
                smsSendNetRequest(queryParams, callbackListener, clazz);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle queryParams, int loadMode, final NetDataListener<CashierBean> callbackListener, Response.ErrorListener errorListener, final Class<T> clazz) {
        // This local hides the static field, so this call reads the current sdkServiceUrl from
        // ConfigNetwork each time.
        String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;
        StringBuilder postParams = new StringBuilder();
        Map<String, Object> authInfoMap = new HashMap<>();
        postParams.append("{");
        String url = sdkServiceUrl + "personalLoan/showCashierByMerIds.do?";
        // orderInfo is nested inside an authInfo map here. The gf helper instead sends it directly
        // as the authInfo value.
        authInfoMap.put("orderInfo", queryParams.getString("orderInfo"));
        postParams.append(JsonUtils.buildJsonParamByMapObject(authInfoMap, "authInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        postParams.append(",");
        postParams.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(queryParams), "platformInfo"));
        postParams.append(",");
        // A fresh clientKey from createRandomPass is put inside the body on every call, so it
        // travels only in encrypted form.
        postParams.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
        postParams.append("}");
        // 参数含客户端密钥，不写入日志
        LogUtils.d(TAG, "sendNetRequestWithErrorListener request param built");
        String params = postParams.toString();
        HashMap<String, String> asymPostParams = new HashMap<>();
        CashierBeanRequest cbr;
        try {
            // This call encrypts the body with PaySdkInitCoder's public key instead of the
            // symmetric SdkEncrypt path the three submit calls use.
            PaySdkInitCoder.getAsymMap(asymPostParams, PaySdkInitCoder.encryptByPublicKey(params));
            // Errors go only to the listener the caller supplies, so progress and toast handling
            // is left to the caller.
            cbr = new CashierBeanRequest(Request.Method.POST, url, asymPostParams, getRequestObserver(callbackListener, clazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            // On any encryption or construction failure, cbr is set to null before the queue call.
            cbr = null;
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(cbr, this);
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle queryParams, int loadMode, final NetDataListener<CashierBean> callbackListener, Response.ErrorListener errorListener, final Class<T> clazz) {
        return null;
    }
}
