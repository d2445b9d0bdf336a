/*
 * Builds the request bodies for the cashier's payment calls as hand-assembled JSON text from a
 * Bundle, encrypts them and queues them as Volley POST requests. sendNetRequest picks one of three
 * private builders (pay, send SMS, pay after SMS or face check) by request code, and
 * sendNetRequestWithErrorListenerBySn builds the show-cashier request. Each builder appends
 * comma-separated fields through JsonUtils, wraps them in braces, and puts the encrypted text into
 * a parameter map for a CashierBeanRequest. The response reaches the caller through
 * getRequestObserver, and failures reach it through an error listener. All URLs share the base
 * sdkServiceUrl, which is read once.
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
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * T is the response class passed on as clazz to getRequestObserver for each request, while the
 * callback listeners are always typed to CashierBean.
 */
public class SdkFrontCashierNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    public static final String TAG = "SdkFrontCashierNetHelper";

    /**
     * A static final copy taken when the class initializes, so a later reassignment of the config
     * field is not seen by requests built here.
     */
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;


    @Override
    public void sendNetRequest(Bundle bundle, int requestType, NetDataListener<CashierBean> listener, Class<T> clazz) {
        // Unknown request codes fall through to default, so nothing is queued and the listener is
        // never called back.
        switch (requestType) {
            case 1001:
                paymentNetRequest(bundle, listener, clazz);
                break;
            case 1002:
                smsSendNetRequest(bundle, listener, clazz);
                break;
            case 1003:
                smsPaymentNetRequest(bundle, listener, clazz);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle bundle, int requestType, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clazz) {

    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle bundle, int requestType, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clazz) {
        String requestUrl;

        // Unlike the three private builders, this endpoint's URL is also returned to the caller.
        requestUrl = sdkServiceUrl + "frontCashier/showCashier.do";

        StringBuilder strBuilder = new StringBuilder();
        Map<String, Object> map = new HashMap<>();
        // The body is plain text built by hand, so every field after the first must be preceded by
        // exactly one comma or the JSON becomes invalid.
        strBuilder.append("{");
        // orderInfo is not sent at top level but wrapped in an authInfo object holding that single
        // key.
        map.put("orderInfo", bundle.getString("orderInfo"));
        strBuilder.append(JsonUtils.buildJsonParamByMapObject(map, "authInfo"));
        strBuilder.append(",");
        // A null check only, so an empty string is still sent as preSingleClickPay.
        if (null != bundle.getString("preSingleClickPay")) {
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("preSingleClickPay"), "preSingleClickPay"));
            strBuilder.append(",");
        }
        // deviceInfoMap, riskCtlInfoMap and platFormInfoMap come from the parent builder, and
        // platformInfo is the only one of the three that receives the bundle.
        strBuilder.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));
        strBuilder.append(",");
        // A new random client key is generated on every call and travels inside the encrypted
        // body.
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));
        strBuilder.append("}");

        // the request body carries the client key, so it is not logged
        LogUtils.d(TAG, "sendNetRequestWithErrorListenerBySn request");

        String json = strBuilder.toString();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            // This request alone uses public-key encryption, whereas the payment and SMS builders
            // use SdkEncrypt's symmetric scheme.
            String secKey = PaySdkInitCoder.encryptByPublicKey(json);
            PaySdkInitCoder.getAsymMap(paramMap, secKey);
            // The caller's own errorListener is attached here, where the private builders choose
            // one of the two listeners below.
            request = new CashierBeanRequest(Request.Method.POST, requestUrl, paramMap,
                    getRequestObserver(listener, clazz), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // Requests are queued without cache and tagged with this helper instance.
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
        return requestUrl;
    }

    //显示网络错误提示框
    private Response.ErrorListener handlerErrorListener(final NetDataListener<CashierBean> callbackListener) {
        // Used for the SMS send call: it hides the progress view and shows a toast, but never
        // calls callbackListener, so the caller learns of the failure only through the UI.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("mErrorListener");
                // 隐藏加载框
                ProgressView.getInstance().dismissProgress();

                // A NeedLogonError is only logged and produces no toast.
                if (volleyError instanceof NeedLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
            }
        };

    }

    //支付网络错误时回调
    private Response.ErrorListener handlerPayErrorListener(final NetDataListener<CashierBean> callbackListener) {
        // Used for the payment calls: on top of hiding the progress view and showing the toast, it
        // passes a failure back to the caller so the payment flow can react.
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("mErrorListener");
                // 隐藏加载框
                ProgressView.getInstance().dismissProgress();
                boolean result = volleyError instanceof NeedLogonError;
                if (result) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }

                // Only non-login errors are forwarded: the error is wrapped in a new CashierBean
                // through setError and delivered through the same onUpdate used for success, so
                // the receiver must check the bean for an error.
                if (null != callbackListener && !result) {
                    CashierBean cashierBean = new CashierBean();
                    cashierBean.setError(volleyError);

                    callbackListener.onUpdate(cashierBean);
                }

            }
        };
    }

    /**
     * 短信方式支付
     */
    private void smsPaymentNetRequest(Bundle bundle, final NetDataListener<CashierBean> callbackListener, Class<T> clazz) {
        // The final endpoint depends on whether a face check token is present (see hasEncrtptUrl
        // below), but both endpoints receive the same body layout.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payModeKey"), "payModeKey"));

        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("uuidStr"), "uuidStr"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signature"), "signature"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("simplePass"), "simplePass"));
        strBuilder.append(",");
        // needCert defaults to false when the key is missing, and the getBoolean calls without a
        // default also yield false.
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needCert", false), "needCert"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signTime"), "signTime"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("noPwdSendSms"), "noPwdSendSms"));

        // The four SMS values go into a nested smsInfo object rather than the top level, and
        // missing keys are put in as null.
        Map<String, Object> smsMap = new HashMap<>();
        smsMap.put("smsType", bundle.getString("smsType"));
        smsMap.put("smsCode", bundle.getString("smsCode"));
        smsMap.put("smsSessionId", bundle.getString("smsSessionId"));
        smsMap.put("paySerialNum", bundle.getString("paySerialNum"));

        // Tested with containsKey, so a key present with a null value still adds smsValidateType
        // to smsInfo.
        if (bundle.containsKey("smsValidateType")) {
            smsMap.put("smsValidateType", bundle.getString("smsValidateType"));
        }

        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByMapObject(smsMap, "smsInfo"));

        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));

        // Either value alone triggers the block, and the missing one is read with "" as its
        // fallback. For example, cvv2 "123" with no expDate sends bankCardInfo {cvv2:"123",
        // expDate:""} plus checkCvv2OrExpDateGoPay true.
        if (!TextUtils.isEmpty(bundle.getString("cvv2")) || !TextUtils.isEmpty(bundle.getString("expDate"))) {
            Map<String, Object> bankInfo = new HashMap<>();
            bankInfo.put("cvv2", StringUtil.getBundleString(bundle, "cvv2", ""));
            bankInfo.put("expDate", StringUtil.getBundleString(bundle, "expDate", ""));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByMapObject(bankInfo, "bankCardInfo"));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(true, "checkCvv2OrExpDateGoPay"));
        }

        // Set only when both face values are non-empty, and it also selects the endpoint. A serial
        // number without a token leaves it false, so validateFaceElement is omitted and the SMS
        // endpoint is used.
        boolean hasEncrtptUrl = false;
        if (!TextUtils.isEmpty(bundle.getString("faceVerifySerialNo"))
                && !TextUtils.isEmpty(bundle.getString("faceVerifyToken"))) {
            hasEncrtptUrl = true;

            Map<String, Object> validateFaceElementMap = new HashMap<String, Object>();
            validateFaceElementMap.put("faceToken", bundle.getString("faceVerifyToken"));
            validateFaceElementMap.put("faceSerialNo", bundle.getString("faceVerifySerialNo"));

            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByMapObject(validateFaceElementMap, "validateFaceElement"));
        }

        // isNeedCert controls whether the certSign object is added, while the separate needCert
        // key above is always sent as a flag.
        if (bundle.getBoolean("isNeedCert", false)) {
            Map<String, Object> certMap = new HashMap<>();
            certMap.put("sn", bundle.getString("sn"));
            certMap.put("signData", bundle.getString("signData"));
            certMap.put("signValue", bundle.getString("signValue"));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByMapObject(certMap, "certSign"));
        }

        if (!TextUtils.isEmpty(bundle.getString("reqSource"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("reqSource"), "reqSource"));
        }

        // These two flags are sent only when their keys exist, unlike paymentNetRequest, which
        // always sends csiAntiFraudGoPay and defaults it to false.
        if (bundle.containsKey("needPaySms")) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needPaySms"), "needPaySms"));
        }


        if (bundle.containsKey("csiAntiFraudGoPay")) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("csiAntiFraudGoPay"), "csiAntiFraudGoPay"));
        }

        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }

        // Called after the last field and before the comma-prefixed merchantOrderIds entry, so the
        // body's separators around it depend on what it appends.
        addLocalLeadSwitch(strBuilder);

        // Each merchant order id is turned into a Long. ArrayList.toString then renders the list
        // as "[101, 202]" and passes it to buildJsonParamByStr, so the ids go out as numbers, and
        // an empty or missing array gives "[]".
        ArrayList<Object> merchant = new ArrayList<Object>();
        makeMerchant(bundle, merchant);

        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStr(merchant.toString(), "merchantOrderIds"));

        strBuilder.append("}");
        // the request body carries the SMS code and card data, so it is not logged
        LogUtils.i(TAG, "smsPaymentNetRequest request");

        String json = strBuilder.toString();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            String secKey = SdkEncrypt.symEncrypt(json);
            SdkEncrypt.getSymMap(paramMap, secKey);
            // Face verification goes to validateAndPays.do and every other case to
            // validateSmsAndPays.do. Both use the pay error listener, so failures are reported
            // back to the caller.
            if (hasEncrtptUrl) {//面容支付
                request = new CashierBeanRequest(Request.Method.POST,
                        sdkServiceUrl + "pays/validateAndPays.do", paramMap,
                        getRequestObserver(callbackListener, clazz), handlerPayErrorListener(callbackListener));
            } else {
                request = new CashierBeanRequest(Request.Method.POST,
                        sdkServiceUrl + "pays/validateSmsAndPays.do", paramMap,
                        getRequestObserver(callbackListener, clazz), handlerPayErrorListener(callbackListener));
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    private void makeMerchant(Bundle bundle, ArrayList<Object> merchant) {
        // Does nothing when the bundle has no merchantOrderIds string array.
        if (null != bundle.getStringArray("merchantOrderIds")) {
            for (String merchantOrderId : bundle.getStringArray("merchantOrderIds")) {
                // Long.parseLong throws NumberFormatException on a non-numeric id. That happens
                // before the try block in the caller, so the exception leaves smsPaymentNetRequest
                // and no request is queued.
                merchant.add(Long.parseLong(merchantOrderId));
            }
        }
    }

    /**
     * 发短信接口
     */
    private void smsSendNetRequest(Bundle bundle, final NetDataListener<CashierBean> callbackListener, Class<T> clazz) {
        // Sends a flat body with no nested objects. Here smsType and smsValidateType sit at top
        // level, whereas the SMS payment call nests them in smsInfo.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payModeKey"), "payModeKey"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsType"), "smsType"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("noPwdSendSms"), "noPwdSendSms"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));
        // Unlike the SMS payment builder, this uses an emptiness check, so an empty
        // smsValidateType is left out.
        if (!TextUtils.isEmpty(bundle.getString("smsValidateType"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsValidateType"), "smsValidateType"));
        }
        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }
        strBuilder.append("}");
        LogUtils.i(TAG, "smsSendNetRequest request param:" + strBuilder.toString());

        String json = strBuilder.toString();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            String secKey = SdkEncrypt.symEncrypt(json);
            SdkEncrypt.getSymMap(paramMap, secKey);
            // Paired with handlerErrorListener, so on a failed SMS send the callback listener is
            // not notified.
            request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "sdkSendSms/sendSms.do", paramMap,
                    getRequestObserver(callbackListener, clazz), handlerErrorListener(callbackListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * 支付接口
     */
    private void paymentNetRequest(Bundle bundle, final NetDataListener<CashierBean> callbackListener, Class<T> clazz) {
        // Builds the direct payment body. Most secrets and flags are optional, while payFailGoPay,
        // csiAntiFraudGoPay, needCert, supportSecurityKeyboard and reqTime are always present.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payModeKey"), "payModeKey"));
        // simplePass and payPwd are only null-checked, so empty strings are still sent.
        if (bundle.getString("simplePass") != null) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("simplePass"), "simplePass"));
        }
        if (bundle.getString("payPwd") != null) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payPwd"), "payPwd"));
        }
        // encryptAlgorithm is added only when the global switch holds a non-empty value and
        // simplePass is exactly "1". Any other simplePass, including null, leaves it out.
        if (!TextUtils.isEmpty(PaySwitchUtil.encryptAlgorithm) && "1".equals(bundle.getString("simplePass"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.encryptAlgorithm, "encryptAlgorithm"));
        }

        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.getSupportSecurityKeyboard(), "supportSecurityKeyboard"));

        // A non-empty cached IFAA message is copied into the caller's bundle under "ifaaMessage",
        // which changes the bundle the caller passed in, and needUpdateAuthData true is added to
        // the body.
        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())){
            bundle.putString("ifaaMessage", PayKernelApplication.getIffaPayCacheMsg());
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(true, "needUpdateAuthData"));
        }

        // Runs after the put above, so the same bundle it receives already holds the cached
        // message.
        executeIfaaPayParam(bundle, strBuilder);

        strBuilder.append(",");
        // Always sent here and false when the key is absent, unlike the SMS payment builder, which
        // sends it only when the key exists.
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("csiAntiFraudGoPay"), "csiAntiFraudGoPay"));
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needCert", false), "needCert"));
        if (bundle.getBoolean("isNeedCert", false)) {
            Map<String, Object> certMap = new HashMap<>();
            certMap.put("sn", bundle.getString("sn"));
            certMap.put("signData", bundle.getString("signData"));
            certMap.put("signValue", bundle.getString("signValue"));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByMapObject(certMap, "certSign"));
        }
        strBuilder.append(",");
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));

        if (!TextUtils.isEmpty(bundle.getString("cvv2")) || !TextUtils.isEmpty(bundle.getString("expDate"))) {
            Map<String, Object> bankInfo = new HashMap<>();
            bankInfo.put("cvv2", StringUtil.getBundleString(bundle, "cvv2", ""));
            bankInfo.put("expDate", StringUtil.getBundleString(bundle, "expDate", ""));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByMapObject(bankInfo, "bankCardInfo"));
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(true, "checkCvv2OrExpDateGoPay"));
        }

        addLocalLeadSwitch(strBuilder);

        strBuilder.append(",");
        // A request time from FunctionUtils.getReplayTime is added to every payment body.
        strBuilder.append(JsonUtils.buildJsonParamByStrObject(FunctionUtils.getReplayTime(), "reqTime"));

        if (!TextUtils.isEmpty(bundle.getString("reqSource"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("reqSource"), "reqSource"));
        }

        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }

        if (!TextUtils.isEmpty(bundle.getString("retentionPay"))) {
            strBuilder.append(",");
            strBuilder.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("retentionPay"), "retentionPay"));
        }
        strBuilder.append("}");

        // the request body carries the password and card data, so it is not logged
        LogUtils.d(TAG, "paymentNetRequest request");

        String json = strBuilder.toString();
        HashMap<String, String> paramMap = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            String secKey = SdkEncrypt.symEncrypt(json);
            SdkEncrypt.getSymMap(paramMap, secKey);
            // Every direct payment goes to submitPays.do with the pay error listener, so a network
            // failure other than a login error comes back as a CashierBean carrying the error.
            request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "pays/submitPays.do", paramMap,
                    getRequestObserver(callbackListener, clazz), handlerPayErrorListener(callbackListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }
}
