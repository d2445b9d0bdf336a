/*
 * Builds JSON request bodies from a Bundle for the payment SDK's cashier calls, encrypts them and
 * queues them through Volley. sendNetRequest maps an integer request type to one private builder.
 * Each builder appends key/value fragments to a StringBuilder, collects payment-mode entries as
 * JSON strings through the make* helpers (optionally enriched by makeInstallmentProtolInfos),
 * encrypts symmetrically with SdkEncrypt and posts to a path under the SDK service URL. The
 * cashier-opening call picks its endpoint from which Bundle key is present, encrypts with
 * PaySdkInitCoder's public key, uses the caller's error listener and returns the chosen URL.
 * Success goes to the inherited getRequestObserver; failures go to handlerErrorListener or
 * handlerPayErrorListener, which dismiss the shared ProgressView, toast or log, and report the
 * error, and the pay variant also returns an error CashierBean.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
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
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayDisCount;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayModeCertBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.salse.CoupondsSalse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EppCombPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.VirtualTicketBean;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付SDK渠道 网络请求辅助类
 */
public class SdkChannelNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    public static final String TAG = "SdkChannelNetHelper";

    /**
     * Read once when the class is initialised, so it keeps whatever ConfigNetwork held at that
     * moment. Several builders read ConfigNetwork.getInstance().sdkServiceUrl directly for the
     * request URL but use this copy for the error-report URL, so the two match only while the
     * config value is not reassigned.
     */
    private static final String sdkServiceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    /**
     * Dispatch by request-type code: 1001 submits a payment, 1002 sends an SMS, 1003 pays with SMS
     * validation, 1004 and 1034 query detail, 1005 queries instalment info, 1037 sends the second
     * quick-sign SMS and 1047 validates a pay. For example, sendNetRequest(bundle, 1003, listener,
     * cls) builds the SMS-validated pay body and queues it. Each builder reads only the Bundle
     * keys it needs, so callers must fill the keys matching the type they pass.
     */
    @Override
    public void sendNetRequest(Bundle bundle, int netWorkType, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        LogUtils.d(TAG, "sendNetRequest: " + netWorkType);
        switch (netWorkType) {
            case 1001:
                paymentNetRequest(bundle, listener, clsBean);
                break;
            case 1002:
                smsSendNetRequest(bundle, listener, clsBean);
                break;
            case 1003:
                smsPaymentNetRequest(bundle, listener, clsBean);
                break;
            case 1004:
                requireRxfPayDetailRequest(bundle, listener, clsBean);
                break;
            case 1005:
                requireRxfPayRequest(bundle, listener, clsBean);
                break;
            case 1037:
                secondQuickSignRequest(bundle, listener, clsBean);
                break;
            case 1047:
                checkUnfreezeNetRequest(bundle, listener, clsBean);
                break;
            case 1034:
                requireRxdPayDetailRequest(bundle, listener, clsBean);
                break;
            // For any other code nothing is built or queued, and the listener never receives a
            // callback, because the switch simply exits.
            default:
                break;
        }
    }

    /**
     * netWorkType is ignored here: every call opens the cashier via
     * paymentNetRequestWithErrorListener. It returns that method's endpoint URL and passes the
     * caller's error listener straight to the request.
     */
    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle bundle, int netWorkType, NetDataListener<CashierBean> listener,
                                                      Response.ErrorListener errorListener, Class<T> clsBean) {
        return paymentNetRequestWithErrorListener(bundle, listener, errorListener, clsBean);
    }

    //此渠道不处理该类请求
    @Override
    public void sendNetRequestWithErrorListener(Bundle bundle, int netWorkType, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clsBean) {

    }

    /**
     * Queries detail for the loan flow at loanPay/queryLoanInfo.do. Every field is optional, so
     * separators are decided key by key. Failures use handlerErrorListener, so the NetDataListener
     * is not told about network errors; it only gets successful responses through the observer.
     */
    private void requireRxdPayDetailRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");

        // Records whether merchantOrderIds was written, so payOrderId knows whether it needs a
        // leading comma.
        boolean hasParam = false;
        if (bundle.getStringArray("merchantOrderIds") != null) {
            hasParam = true;
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }

        if (!TextUtils.isEmpty(bundle.getString("payOrderId"))) {
            // Both branches write the same payOrderId fragment; they differ only in the separator
            // placed before it.
            if (hasParam) {
                buffer.append(",");
                buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
            } else {
                buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
            }
        }
        if (!TextUtils.isEmpty(bundle.getString("payTypeCode"))) {
            // hasParam is not updated after payOrderId, so both conditions are checked to learn
            // whether anything precedes payTypeCode. Example: merchantOrderIds null, payOrderId
            // "P1", payTypeCode "X" gives {"payOrderId":..,"payTypeCode":..} with exactly one
            // comma.
            if (hasParam || !TextUtils.isEmpty(bundle.getString("payOrderId"))) {
                buffer.append(",");
            }
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payTypeCode"), "payTypeCode"));
        }
        // From here on, every optional field writes a comma first, so a well-formed body needs at
        // least one of merchantOrderIds, payOrderId or payTypeCode to be present.
        if (!TextUtils.isEmpty(bundle.getString("payChannelCode"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payChannelCode"), "payChannelCode"));
        }

        if (!TextUtils.isEmpty(bundle.getString("providerCode"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("providerCode"), "providerCode"));
        }

        // quickAuthType is written only together with a non-empty quickAuthId, whatever
        // quickAuthType itself holds.
        if (!TextUtils.isEmpty(bundle.getString("quickAuthId"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("quickAuthId"), "quickAuthId"));
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("quickAuthType"), "quickAuthType"));
        }

        buffer.append("}");

        LogUtils.d(TAG, "requireRxdPayDetailRequest request param:" + buffer.toString());

        // Stays null when encryption or construction throws, since the catch only logs. The queue
        // call below runs in either case with whatever this holds.
        CashierBeanRequest request = null;

        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            // Places the ciphertext into paramsSym, and that map is handed to CashierBeanRequest
            // as its parameter map.
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            // The request URL comes from the live ConfigNetwork value, while the error listener
            // gets the class's cached copy for reporting.
            request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "loanPay/queryLoanInfo.do", paramsSym, getRequestObserver(listener, clsBean), handlerErrorListener(listener, sdkServiceUrl + "loanPay/queryLoanInfo.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * Validates a pay at pays/validatePay.do. The body always holds payOrderId, smsType,
     * orderType, noPwdSendSms, payFailGoPay and payMode, and adds smsValidateType,
     * merchantOrderIds and loanPayWhiteToken only when present. Failures use
     * handlerPayErrorListener, so the caller's listener gets an error CashierBean for non-login
     * errors.
     */
    private void checkUnfreezeNetRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsType"), "smsType"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        buffer.append(",");
        // Bundle.getBoolean yields false when the key is absent, so the boolean fields are always
        // written, as false by default.
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("noPwdSendSms"), "noPwdSendSms"));
        if (!TextUtils.isEmpty(bundle.getString("smsValidateType"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsValidateType"), "smsValidateType"));
        }
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));

        ArrayList<Object> list = new ArrayList <Object>();

        // A "payMode" key means the caller already prepared PayModeCertBean entries, and those
        // replace the coupon, sales, combined and current-mode entries entirely. The test is key
        // presence: a key mapped to null still takes this branch, and makePayModeInfo then adds
        // nothing, giving payMode "[]".
        if (bundle.containsKey("payMode")) {
            makePayModeInfo(bundle, list);
        } else {
            makeCoupons(bundle, list);
            makeSales(bundle, list);
            makeCombPayInfo(bundle, list);

            // getLong returns 0 when payMoney is absent, so a payment covered wholly by coupons or
            // sales sends no entry for the current pay mode.
            if (bundle.getLong("payMoney") != 0) {
                makeCurrentPaymode(bundle, list);
            }
        }

        buffer.append(",");
        // ArrayList.toString joins the element JSON texts as "[a, b]", which reads as a JSON
        // array. Two entries give "[{..}, {..}]", and an empty list gives "[]".
        buffer.append(JsonUtils.buildJsonParamByStr(list.toString(), "payMode"));

        if (bundle.getStringArray("merchantOrderIds") != null) {

            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }

        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }

        buffer.append("}");
        LogUtils.i(TAG, "checkUnfreezeNetRequest send request param:" + buffer.toString());

        CashierBeanRequest request = null;
        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "pays/validatePay.do", paramsSym, getRequestObserver(listener, clsBean), handlerPayErrorListener(listener, sdkServiceUrl + "pays/validatePay.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * Queries current instalment info at creditPay/quertCurrentInstamentInfo.do. None of the four
     * fields is checked for presence, so all four keys are always written. Failures only dismiss
     * the progress view, toast and report; the listener is not called.
     */
    private void requireRxfPayRequest(Bundle data, NetDataListener<CashierBean> listener, Class<T> clsBean) {

        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        buffer.append(JsonUtils.buildJsonParamByStrObject(data.getString("amount"), "amount"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(data.getString("installmentNum"), "installmentNum"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(data.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(data.getString("payOrderId"), "payOrderId"));
        buffer.append("}");

        LogUtils.d(TAG, "requireRxfPayRequest request param:" + buffer.toString());

        CashierBeanRequest request = null;

        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);

            request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "creditPay/quertCurrentInstamentInfo.do", paramsSym, getRequestObserver(listener, clsBean), handlerErrorListener(listener, sdkServiceUrl + "creditPay/quertCurrentInstamentInfo.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * Queries credit detail at creditPay/queryCreditInfo.do using the same comma logic as the
     * first two keys of requireRxdPayDetailRequest. With neither merchantOrderIds nor payOrderId
     * present, the body is just "{}".
     */
    private void requireRxfPayDetailRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");

        boolean hasParam = false;
        if (bundle.getStringArray("merchantOrderIds") != null) {
            hasParam = true;
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }

        if (!TextUtils.isEmpty(bundle.getString("payOrderId"))) {
            if (hasParam) {
                buffer.append(",");
                buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
            } else {
                buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
            }
        }
        buffer.append("}");

        LogUtils.d(TAG, "requireRxfPayDetailRequest request param:" + buffer.toString());

        CashierBeanRequest request = null;

        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "creditPay/queryCreditInfo.do", paramsSym, getRequestObserver(listener, clsBean), handlerErrorListener(listener, sdkServiceUrl + "creditPay/queryCreditInfo.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * Sends the second quick-sign SMS to secondQuickSignSendSms/sendSms.do. Unlike the other SMS
     * builders, it ignores any "payMode" key and always builds the list in this order: sales
     * entries, the selected payModeBean, coupons, combined-pay entries, then the instalment
     * enrichment. Failures use handlerPayErrorListener.
     */
    private void secondQuickSignRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("installment"), "installment"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signTypeFlag"), "signTypeFlag"));

        // payModeKey, simplePass and payPwd are tested with != null rather than isEmpty, so an
        // empty string is still sent as a field.
        if (bundle.getString("payModeKey") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payModeKey"), "payModeKey"));
        }
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signScene"), "signScene"));

        if (bundle.getString("simplePass") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("simplePass"), "simplePass"));
        }
        if (bundle.getString("payPwd") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payPwd"), "payPwd"));
        }
        //简易密码时带上加密算法字段
        if (!TextUtils.isEmpty(PaySwitchUtil.encryptAlgorithm) && "1".equals(bundle.getString("simplePass"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.encryptAlgorithm, "encryptAlgorithm"));
        }
        buffer.append(",");
        // The keyboard-support switch is sent on every call, whatever the Bundle holds.
        buffer.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.getSupportSecurityKeyboard(), "supportSecurityKeyboard"));
        //设置IFAA支付信息到请求入参
        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
            bundle.putString("ifaaMessage", PayKernelApplication.getIffaPayCacheMsg());
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(true, "needUpdateAuthData"));
        }
        executeIfaaPayParam(bundle, buffer);
        ArrayList<Object> list = new ArrayList <Object>();

        makeSales(bundle, list);
        // fastjson turns the selected bean into a JSON object rather than a string. Its toString
        // still gives JSON text, so list.toString below stays valid array text.
        list.add(JSON.toJSON(bundle.getParcelable("payModeBean")));
        makeCoupons(bundle, list);
        makeCombPayInfo(bundle, list);
        makeInstallmentProtolInfos(bundle, list);
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStr(list.toString(), "payMode"));

        buffer.append("}");

        // Only a marker is logged here, while the detail-query builders log their whole body.
        LogUtils.d(TAG, "secondQuickSignRequest request param built");
        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + "secondQuickSignSendSms/sendSms.do", paramsSym, getRequestObserver(listener, clsBean), handlerPayErrorListener(listener, sdkServiceUrl + "secondQuickSignSendSms/sendSms.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * Sends the payment SMS to sdkSendSms/sendSms.do. It builds the same fields and payMode choice
     * as checkUnfreezeNetRequest, then runs the instalment enrichment. Failures use
     * handlerErrorListener, so the listener receives no callback on a network error.
     */
    private void smsSendNetRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsType"), "smsType"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("noPwdSendSms"), "noPwdSendSms"));

        if (!TextUtils.isEmpty(bundle.getString("smsValidateType"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("smsValidateType"), "smsValidateType"));
        }

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));

        ArrayList<Object> list = new ArrayList <Object>();

        if (bundle.containsKey("payMode")) {
            makePayModeInfo(bundle, list);

        } else {
            makeCoupons(bundle, list);
            makeSales(bundle, list);
            makeCombPayInfo(bundle, list);

            if (bundle.getLong("payMoney") != 0) {
                makeCurrentPaymode(bundle, list);
            }
        }
        // Runs after either branch, so an instalment entry is enriched whether it came from
        // prepared PayModeCertBeans or from makeCurrentPaymode.
        makeInstallmentProtolInfos(bundle, list);
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStr(list.toString(), "payMode"));

        if (bundle.getStringArray("merchantOrderIds") != null) {

            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }

        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }

        buffer.append("}");

        LogUtils.d(TAG, "smsSendNetRequest request param:" + buffer.toString());
        CashierBeanRequest request = null;

        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "sdkSendSms/sendSms.do", paramsSym, getRequestObserver(listener, clsBean), handlerErrorListener(listener, sdkServiceUrl + "sdkSendSms/sendSms.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);

    }

    /**
     * Confirms a payment with the SMS code. It builds order, signing, card-check, smsInfo,
     * payMode, certificate and face-verification parts, then chooses the endpoint:
     * pays/validateAndPays.do when face data is attached, otherwise pays/validateSmsAndPays.do.
     * Both endpoints use handlerPayErrorListener.
     */
    private void smsPaymentNetRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {

        // Set only in the face-verification block below, and it selects the endpoint after
        // encryption.
        boolean validatePasswd = false;

        StringBuilder buffer = new StringBuilder();
        buffer.append("{");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("installment"), "installment"));
        buffer.append(",");

        // rate is always sent as an empty string, regardless of the Bundle.
        buffer.append(JsonUtils.buildJsonParamByStrObject("", "rate"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("uuidStr"), "uuidStr"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signature"), "signature"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("simplePass"), "simplePass"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("signTime"), "signTime"));

        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("noPwdSendSms"), "noPwdSendSms"));

        if (!TextUtils.isEmpty(bundle.getString("cashierType"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("cashierType"), "cashierType"));
        }
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));

        //cvv2、expDate有一个字段不为空时，新增节点bankCardInfo
        if (!(TextUtils.isEmpty(bundle.getString("cvv2")) && TextUtils.isEmpty(bundle.getString("expDate")))) {
            Map<String, Object> bankCardInfoMap = new HashMap<String, Object>();
            bankCardInfoMap.put("cvv2", StringUtil.getBundleString(bundle, "cvv2", ""));
            bankCardInfoMap.put("expDate", StringUtil.getBundleString(bundle, "expDate", ""));

            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByMapObject(bankCardInfoMap, "bankCardInfo"));
            buffer.append(",");

            buffer.append(JsonUtils.buildJsonParamByStrObject(true, "checkCvv2OrExpDateGoPay"));
        }


        // The first four SMS keys are always put, even when their Bundle values are null.
        // smsValidateType is put whenever the key exists, so here an empty value is still sent,
        // unlike the isEmpty checks in the SMS-send builders.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("smsType", bundle.getString("smsType"));
        map.put("smsCode", bundle.getString("smsCode"));
        map.put("smsSessionId", bundle.getString("smsSessionId"));
        map.put("paySerialNum", bundle.getString("paySerialNum"));
        if (bundle.containsKey("smsValidateType")) {
            map.put("smsValidateType", bundle.getString("smsValidateType"));
        }


        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByMapObject(map, "smsInfo"));

        ArrayList<Object> list = new ArrayList<Object>();
        if (bundle.containsKey("payMode")) {
            makePayModeInfo(bundle, list);
        } else {
            makeCoupons(bundle, list);
            makeSales(bundle, list);
            makeCombPayInfo(bundle, list);

            if (bundle.getLong("payMoney") != 0) {
                makeCurrentPaymode(bundle, list);
            }
        }

        makeInstallmentProtolInfos(bundle, list);
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStr(list.toString(), "payMode"));

        buffer.append(",");
        // needCert is always written, as false when absent. The separate isNeedCert key below
        // decides whether the certSign block is attached.
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needCert", false), "needCert"));

        // needPaySms and csiAntiFraudGoPay are written only when their keys exist, and then with
        // their stored value, which may be false.
        if (bundle.containsKey("needPaySms")) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needPaySms"), "needPaySms"));
        }
        if (bundle.containsKey("csiAntiFraudGoPay")) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("csiAntiFraudGoPay"), "csiAntiFraudGoPay"));
        }

        // The face block requires both faceVerifySerialNo and faceVerifyToken to be non-empty. If
        // either is empty or absent, the block is skipped and validatePasswd stays false.
        if (!(TextUtils.isEmpty(bundle.getString("faceVerifySerialNo")) || TextUtils.isEmpty(bundle.getString("faceVerifyToken")))) {
            Map<String, Object> faceVerifyElementMap = new HashMap<String, Object>();
            faceVerifyElementMap.put("faceToken", bundle.getString("faceVerifyToken"));
            faceVerifyElementMap.put("faceSerialNo", bundle.getString("faceVerifySerialNo"));
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByMapObject(faceVerifyElementMap, "validateFaceElement"));
            // Switches the request to the validateAndPays endpoint below.
            validatePasswd = true;
        }

        if (bundle.getBoolean("isNeedCert", false)) {
            Map<String, Object> map2 = new HashMap<String, Object>();
            map2.put("sn", bundle.getString("sn"));
            map2.put("signData", bundle.getString("signData"));
            map2.put("signValue", bundle.getString("signValue"));
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByMapObject(map2, "certSign"));
        }
        if (!TextUtils.isEmpty(bundle.getString("reqSource"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("reqSource"), "reqSource"));
        }
        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }
        // The inherited addLocalLeadSwitch appends to the open buffer, so it must run before the
        // closing brace is written.
        addLocalLeadSwitch(buffer);
        buffer.append("}");
        LogUtils.d(TAG, "smsPaymentNetRequest request param built");

        CashierBeanRequest request = null;
        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<>();
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            // Only the endpoint differs; the encrypted body and both listeners are the same in
            // either branch.
            if (validatePasswd) {
                request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "pays/validateAndPays.do", paramsSym, getRequestObserver(listener, clsBean), handlerPayErrorListener(listener, sdkServiceUrl + "pays/validateAndPays.do"));
            } else {
                request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "pays/validateSmsAndPays.do", paramsSym, getRequestObserver(listener, clsBean), handlerPayErrorListener(listener, sdkServiceUrl + "pays/validateSmsAndPays.do"));
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * Submits a payment to pays/submitPays.do. It ignores any "payMode" key and always builds the
     * list from coupons, sales, combined-pay entries and, when payMoney is non-zero, the current
     * mode, then enriches instalment entries. It also sends the keyboard type, an always-present
     * csiAntiFraudGoPay, reqTime and optional retentionPay. Failures use handlerPayErrorListener.
     */
    private void paymentNetRequest(Bundle bundle, NetDataListener<CashierBean> listener, Class<T> clsBean) {

        StringBuilder buffer = new StringBuilder();
        buffer.append("{");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("orderType"), "orderType"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject("", "rate"));
        buffer.append(",");

        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("installment"), "installment"));
        buffer.append(",");

        // payModeKey is written unconditionally here, where secondQuickSignRequest first checks it
        // for null.
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payModeKey"), "payModeKey"));

        if (bundle.getString("simplePass") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("simplePass"), "simplePass"));
        }
        if (bundle.getString("payPwd") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payPwd"), "payPwd"));
        }
        //简易密码时带上加密算法字段
        if (!TextUtils.isEmpty(PaySwitchUtil.encryptAlgorithm) && "1".equals(bundle.getString("simplePass"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.encryptAlgorithm, "encryptAlgorithm"));
        }
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(PaySwitchUtil.getSupportSecurityKeyboard(), "supportSecurityKeyboard"));
        //使用安全键盘时,增加securityKeyboardType字段
        if ("1".equals(PaySwitchUtil.getSupportSecurityKeyboard())) {
            if (!TextUtils.isEmpty(bundle.getString("securityKeyboardType", ""))) {
                buffer.append(",");
                buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("securityKeyboardType", ""), "securityKeyboardType"));
            } else {
                buffer.append(",");
                buffer.append(JsonUtils.buildJsonParamByStrObject("0", "securityKeyboardType"));
            }
        }

        //透传IFAA缓存密文
        if (!TextUtils.isEmpty(PayKernelApplication.getIffaPayCacheMsg())) {
            bundle.putString("ifaaMessage", PayKernelApplication.getIffaPayCacheMsg());
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(true, "needUpdateAuthData"));
        }
        executeIfaaPayParam(bundle, buffer);

        if (!TextUtils.isEmpty(bundle.getString("cashierType"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("cashierType"), "cashierType"));
        }
        buffer.append(",");
        // csiAntiFraudGoPay is always written here, as false when absent, while
        // smsPaymentNetRequest writes it only if the key exists.
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("csiAntiFraudGoPay"), "csiAntiFraudGoPay"));
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("payFailGoPay"), "payFailGoPay"));
        //cvv2、expDate有一个字段不为空时，新增节点bankCardInfo
        if (!(TextUtils.isEmpty(bundle.getString("cvv2")) && TextUtils.isEmpty(bundle.getString("expDate")))) {
            Map<String, Object> bankCardInfoMap = new HashMap<String, Object>();
            bankCardInfoMap.put("cvv2", StringUtil.getBundleString(bundle, "cvv2", ""));
            bankCardInfoMap.put("expDate", StringUtil.getBundleString(bundle, "expDate", ""));

            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByMapObject(bankCardInfoMap, "bankCardInfo"));
            buffer.append(",");

            buffer.append(JsonUtils.buildJsonParamByStrObject(true, "checkCvv2OrExpDateGoPay"));
        }
        ArrayList<Object> list = new ArrayList<Object>();

        makeCoupons(bundle, list);
        makeSales(bundle, list);
        makeCombPayInfo(bundle, list);
        if (bundle.getLong("payMoney") != 0) {
            makeCurrentPaymode(bundle, list);
        }


        // merchantOrderIds goes into the buffer while the payMode list is still being built. The
        // list is serialised only after makeInstallmentProtolInfos, so the current-mode entry can
        // be enriched first.
        if (bundle.getStringArray("merchantOrderIds") != null) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getStringArray("merchantOrderIds"), "merchantOrderIds"));
        }

        makeInstallmentProtolInfos(bundle, list);
        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStr(list.toString(), "payMode"));

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getBoolean("needCert", false), "needCert"));


        if (bundle.getBoolean("isNeedCert", false)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("sn", bundle.getString("sn"));
            map.put("signData", bundle.getString("signData"));
            map.put("signValue", bundle.getString("signValue"));
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByMapObject(map, "certSign"));
        }
        /*增加本地引导开关*/
        addLocalLeadSwitch(buffer);

        buffer.append(",");
        // reqTime takes its value from FunctionUtils.getReplayTime at the moment the body is
        // built.
        buffer.append(JsonUtils.buildJsonParamByStrObject(FunctionUtils.getReplayTime(),"reqTime"));
        if(!TextUtils.isEmpty(bundle.getString("reqSource"))){
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("reqSource"), "reqSource"));
        }
        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }
        if (!TextUtils.isEmpty(bundle.getString("retentionPay"))) {
            buffer.append(",");
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("retentionPay"), "retentionPay"));
        }
        buffer.append("}");
        LogUtils.d(TAG, "paymentNetRequest request param built");

        String param = buffer.toString();
        HashMap<String, String> paramsSym = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            //组装对称的密文数据
            String byteEncrtptAES = SdkEncrypt.symEncrypt(param);
            SdkEncrypt.getSymMap(paramsSym, byteEncrtptAES);
            request = new CashierBeanRequest(Request.Method.POST, sdkServiceUrl + "pays/submitPays.do", paramsSym, getRequestObserver(listener, clsBean), handlerPayErrorListener(listener, sdkServiceUrl + "pays/submitPays.do"));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);

    }

    /**
     * Opens the cashier. It walks an else-if chain and uses the first Bundle key present, in this
     * order: qrCode, merchantOrderIds, payOrderId, businessType, token, AccountType,
     * order_two_pairs, PAY_ORDERID_SALE, else the default endpoint. Example: a Bundle holding both
     * merchantOrderIds and payOrderId goes to the ByMerIds endpoint with only merchantOrderIds in
     * authInfo. The body is public-key encrypted and the chosen URL is returned.
     */
    private String paymentNetRequestWithErrorListener(Bundle bundle, NetDataListener<CashierBean> listener, Response.ErrorListener errorListener, Class<T> clsBean) {
        LogUtils.d(TAG, "paymentNetRequestWithErrorListener");
        String url = sdkServiceUrl;
        StringBuilder buffer = new StringBuilder();
        Map<String, Object> map = new HashMap<String, Object>();
        buffer.append("{");
        /*有qrCode时走银联收银台*/
        if (bundle.containsKey("qrCode")) {
            url += "showNewCashier/unionPayShowCashier.do";
            map.put("qrCode", bundle.getString("qrCode"));
        }
        /**按商户订单号起收银台**/
        else if (bundle.containsKey("merchantOrderIds")) {
            LogUtils.d(TAG, "payment code SDK");
            url += "showNewCashier/sdkShowNewCashierAndCouponsByMerIds.do";
            map.put("merchantOrderIds", bundle.getStringArray("merchantOrderIds"));
        } else if (bundle.containsKey("payOrderId")) {
            url += "showNewCashier/sdkShowNewCashierAndCouponsByPayOrderId.do";
            map.put("payOrderId", bundle.getString("payOrderId"));
        }
        /**线下订单*/
        else if (bundle.containsKey("businessType")) {
            if ("1".equals(bundle.getString("businessType"))) {
                // The presence of isFromEbuy, not its value, chooses between the two offline
                // endpoints.
                if (bundle.containsKey("isFromEbuy"))
                    url += "showNewCashier/sdkShowNewCashierAndCouponsOffline.do";
                else
                    url += "showNewCashier/sdkEppShowNewCashierAndCouponsOffline.do";
                map.put("orderInfo", bundle.getString("orderInfo"));
            }
        }
        /**按token起收银台*/
        else if (bundle.containsKey("token")) {
            url += "showNewCashier/sdkShowNewCashierAndCouponsByToken.do";
            map.put("orderInfo", bundle.getString("token"));
        }

        /**仅EPP账户**/
        else if (bundle.containsKey("AccountType")) {
            LogUtils.d(TAG, "only EPP  Account SDK");
            url += "showNewCashier/sdkEppShowNewCashierAndCoupons.do";
            map.put("orderInfo", bundle.getString("orderInfo"));
        }
        else if (bundle.containsKey("order_two_pairs")) {
            LogUtils.d(TAG, "all Account SDK order_two_pairs");
            url += "showNewCashier/sdkDeposit2ShowNewCashier.do";
            map.put("orderInfo", bundle.getString("orderInfo"));
        } else if (bundle.containsKey("PAY_ORDERID_SALE")) {
            LogUtils.d(TAG, "零售云商户使用payOrderId起收银台");
            url += "showNewCashier/preOrderShowCashier.do";
            map.put("orderInfo", bundle.getString("orderInfo"));
        } else {
            LogUtils.d(TAG, "all Account SDK");
            url += "showNewCashier/sdkShowNewCashierAndCoupons.do";
            map.put("orderInfo", bundle.getString("orderInfo"));
        }

        // authInfo always comes first and writes a trailing comma. Each optional field after it
        // writes its own trailing comma, and deviceInfo is always written next, so no comma is
        // ever left dangling.
        buffer.append(JsonUtils.buildJsonParamByMapObject(map, "authInfo"));
        buffer.append(",");

        if (bundle.getString("preSingleClickPay") != null) {
            buffer.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("preSingleClickPay"), "preSingleClickPay"));
            buffer.append(",");
        }

        //上次收银台流水号
        if (!TextUtils.isEmpty(SNPay.getInstance().lastShowCashierSerialNo)) {
            buffer.append(JsonUtils.buildJsonParamByStrObject(SNPay.getInstance().lastShowCashierSerialNo, "lastShowCashierSerialNo"));
            buffer.append(",");
        }

        if (!TextUtils.isEmpty(SNPay.getInstance().loanPayWhiteToken)) {
            buffer.append(JsonUtils.buildJsonParamByStrObject(SNPay.getInstance().loanPayWhiteToken, "loanPayWhiteToken"));
            buffer.append(",");
        }

        if (!TextUtils.isEmpty(SNPay.getInstance().selectInstallment)) {
            buffer.append(JsonUtils.buildJsonParamByStrObject(SNPay.getInstance().selectInstallment, "selectInstallment"));
            buffer.append(",");
        }

        // deviceInfoMap, riskCtlInfoMap and platFormInfoMap are inherited builders. Only
        // platFormInfoMap receives the Bundle.
        buffer.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(bundle), "platformInfo"));

        buffer.append(",");
        // The value from SdkEncrypt.createRandomPass is produced on each call and travels inside
        // the encrypted body.
        buffer.append(JsonUtils.buildJsonParamByStrObject(SdkEncrypt.createRandomPass(), "clientKey"));

        buffer.append(",");
        buffer.append(JsonUtils.buildJsonParamByStrObject(PayKernelApplication.getOpenCashierFlag(), "openCashierFlag"));

        buffer.append("}");

        LogUtils.d(TAG, "paymentNetRequestWithErrorListener request param built");


        CashierBeanRequest request = null;

        String param = buffer.toString();
        HashMap<String, String> paramsAsym = new HashMap<String, String>();
        try {
            //组装非对称的密文数据
            String byteEncrtptRSA = PaySdkInitCoder.encryptByPublicKey(param);
            // Places the ciphertext into paramsAsym, which becomes the request's parameter map.
            PaySdkInitCoder.getAsymMap(paramsAsym, byteEncrtptRSA);
            // The caller's errorListener is used as given. No progress dismissal, toast or error
            // upload from this class runs for this request.
            request = new CashierBeanRequest(Request.Method.POST, url, paramsAsym, getRequestObserver(listener, clsBean), errorListener);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
        // The URL is returned even when the request could not be built, and in the
        // businessType-not-"1" case it is the bare base URL.
        return url;
    }

    /**
     * Every caller in this class uses this two-argument form, so quickPayScene is never added to
     * the current-mode entry here.
     */
    private void makeCurrentPaymode(Bundle bundle, ArrayList<Object> list) {
        makeCurrentPaymode(bundle, list, false);
    }

    /**
     * Builds one JSON string for the currently selected pay mode and appends it to list. Optional
     * parts are added only when their source values are present: discount codes, quick-auth
     * fields, authCode, payChannelIdx and the first coupon-sales entry.
     */
    private void makeCurrentPaymode(Bundle bundle, ArrayList<Object> list, boolean isSdkPayFailFlow) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("rcsCode", bundle.getString("rcsCode"));
        map.put("providerCode", bundle.getString("providerCode"));

        map.put("payTypeCode", bundle.getString("payTypeCode"));

        map.put("payChannelCode", bundle.getString("payChannelCode"));
        map.put("payMoney", bundle.getLong("payMoney"));

        // A discount supplies activityCode and salesId. Without one, neither key is put.
        if (bundle.getParcelable("paydisCount") != null) {
            PayDisCount disCount = bundle.getParcelable("paydisCount");
            map.put("activityCode", disCount.getActivityCode());
            map.put("salesId", disCount.getSalesId());
        }
        if (isSdkPayFailFlow) {
            map.put("quickPayScene", bundle.getString("quickPayScene"));
        }

        // A non-empty quickAuthId brings quickAuthType and bankName along, even if those two are
        // null.
        if (!TextUtils.isEmpty(bundle.getString("quickAuthId"))) {
            map.put("quickAuthId", bundle.getString("quickAuthId"));
            map.put("quickAuthType", bundle.getString("quickAuthType"));
            map.put("bankName", bundle.getString("bankName"));
        }
        if (!TextUtils.isEmpty(bundle.getString("authCode"))) {
            map.put("authCode", bundle.getString("authCode"));
        }
        if(!TextUtils.isEmpty(bundle.getString("payChannelIdx"))){
            map.put("payChannelIdx",bundle.getString("payChannelIdx"));
        }

        // isCouponds is evaluated twice and returns the same first element both times. Only that
        // first entry of coupondsSalses is attached, and any others are dropped.
        if (isCouponds(bundle) != null) {
            map.put("couponInfos", isCouponds(bundle));
        }

        // The entry is stored as a JSON string, so later steps such as makeInstallmentProtolInfos
        // must parse it before editing.
        list.add(JSON.toJSONString(map));
    }

    /**
     * Returns the first element of coupondsSalses, or null when the list is absent or empty.
     */
    private CoupondsSalse isCouponds(Bundle bundle) {
        ArrayList<CoupondsSalse> list = bundle.getParcelableArrayList("coupondsSalses");
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * Adds one entry per SalesModeBean, using its orderSaleAmount as payMoney. The order of the
     * list is kept.
     */
    private void makeSales(Bundle bundle, ArrayList<Object> list) {
        if (bundle.getParcelableArrayList("salesModeStamp") != null) {
            for (SalesModeBean salse : bundle.<SalesModeBean>getParcelableArrayList("salesModeStamp")) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("payMoney", salse.getOrderSaleAmount());
                map.put("payChannelCode", salse.getPayChannelCode());
                map.put("payTypeCode", salse.getPayTypeCode());
                map.put("providerCode", salse.getProviderCode());
                map.put("rcsCode", salse.getRcsCode());
                map.put("salesId", salse.getSalesId());
                map.put("activityCode", salse.getActivityCode());
                list.add(JSON.toJSONString(map));
            }
        }
    }


    /**
     * Adds one entry per selected VirtualTicketBean. payMoney is the coupon's balance, and amount
     * and couponNumber are sent alongside it.
     */
    private void makeCoupons(Bundle bundle, ArrayList<Object> list) {
        if (bundle.getParcelableArrayList("selectedCoupons") != null) {
            for (VirtualTicketBean coupons : bundle.<VirtualTicketBean>getParcelableArrayList("selectedCoupons")) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("payMoney", coupons.getBalance());
                map.put("payChannelCode", coupons.getPayChannelCode());
                map.put("payTypeCode", coupons.getPayTypeCode());
                map.put("providerCode", coupons.getProviderCode());
                map.put("rcsCode", coupons.getRcsCode());
                map.put("amount", coupons.getAmount());
                map.put("couponNumber", coupons.getCouponNum());
                list.add(JSON.toJSONString(map));
            }
        }
    }

    /**
     * Adds one entry per combined-pay item, using its availableAmount as payMoney.
     */
    private void makeCombPayInfo(Bundle bundle, ArrayList<Object> list) {
        if (bundle.getParcelableArrayList("otherCombPayInfo") != null) {
            for (EppCombPayInfo combinpay : bundle.<EppCombPayInfo>getParcelableArrayList("otherCombPayInfo")) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("payMoney", combinpay.getAvailableAmount());
                map.put("payChannelCode", combinpay.getPayChannelCode());
                map.put("payTypeCode", combinpay.getPayTypeCode());
                map.put("providerCode", combinpay.getProviderCode());
                map.put("rcsCode", combinpay.getRcsCode());
                map.put("activityCode", combinpay.getActivityCode());

                list.add(JSON.toJSONString(map));
            }
        }
    }


    /**
     * Copies caller-prepared PayModeCertBeans field by field into entries. This path is used when
     * the Bundle has a "payMode" key, and it replaces the other entry builders in that case.
     */
    private void makePayModeInfo(Bundle bundle, ArrayList<Object> list) {
        if (bundle.getParcelableArrayList("payMode") != null) {
            for (PayModeCertBean payModel : bundle.<PayModeCertBean>getParcelableArrayList("payMode")) {
                Map<String, Object> map = new HashMap<String, Object>();

                map.put("amount", payModel.getAmount());
                map.put("payChannelCode", payModel.getPayChannelCode());
                map.put("payMoney", payModel.getPayMoney());
                map.put("payTypeCode", payModel.getPayTypeCode());
                map.put("providerCode", payModel.getProviderCode());
                map.put("rcsCode", payModel.getRcsCode());
                map.put("activityCode", payModel.getActivityCode());

                map.put("couponNumber", payModel.getCouponNumber());
                map.put("salesId", payModel.getSalesId());

                list.add(JSON.toJSONString(map));
            }
        }

    }


    /**
     * 为分期快捷支付方式补充分期协议信息
     */
    private void makeInstallmentProtolInfos(Bundle bundle, ArrayList<Object> list) {
        // Rewrites only the entries whose payTypeCode equals CREDIT_QUICKPAYINSTALLMENT, adding
        // the protocol number, annualised rate and interest calculation. All other entries pass
        // through unchanged. The result goes into combList and is swapped in only after the whole
        // loop succeeds, so a parse failure leaves the original list intact. An enriched entry
        // becomes a JSON string even if it started as a fastjson object.
        if (bundle.getParcelable("installmentProtol") != null) {
            InstallmentProtocolBean installmentProtocolBean = bundle.getParcelable("installmentProtol");
            if (list.size() > 0) {
                ArrayList<Object> combList = new ArrayList<Object>();
                try {
                    for (Object m : list) {
                        Map<String, Object> mapPay = null;
                        if (m != null) {
                            // JSON.parse of object text yields a fastjson JSONObject, which
                            // implements Map, so the cast holds for entries built by the make*
                            // helpers.
                            mapPay = (Map<String, Object>) JSON.parse(m.toString());
                        }
                        if (mapPay != null && mapPay.containsKey("payTypeCode") && "CREDIT_QUICKPAYINSTALLMENT".equals(mapPay.get("payTypeCode"))) {
                            mapPay.put("installmentProtocolNo", installmentProtocolBean.getInstallmentProtocolNo());
                            mapPay.put("annualizedRate", installmentProtocolBean.getAnnualizedRate());
                            mapPay.put("interestCalculation", installmentProtocolBean.getInterestCalculation());
                            combList.add(JSON.toJSONString(mapPay));
                        } else {
                            combList.add(m);
                        }
                    }
                    // Clearing and refilling the same list object keeps the caller's reference
                    // valid, so the caller's later list.toString sees the enriched entries.
                    list.clear();
                    list.addAll(combList);
                } catch (Exception e) {

                }
            }
        }
    }

    /** 网络错误处理:关闭loading,提示并上报错误 **/
    private Response.ErrorListener handlerErrorListener(final NetDataListener <CashierBean> mCallbackListener, final String originUrl) {
        // Runs on the Volley error callback. It dismisses the shared ProgressView, logs login
        // errors, toasts VolleyErrorHelper's message for every other error, then reports the
        // failure with originUrl. No CashierBean is delivered to the NetDataListener on this path.
        Response.ErrorListener listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("mErrorListener");
                ProgressView.getInstance().dismissProgress();
                //需要登录时不toast,只走log
                if (volleyError instanceof NeedLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    //其他错误toast提示
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
                // The upload happens for login errors too, so every failure is reported whether or
                // not a toast was shown.
                FunctionUtils.uploadSysNetErr(originUrl, volleyError);
            }
        };
        return listener;
    }
    /** 支付网络错误处理:关闭loading,提示并上报错误,非登录错误时回调错误结果 **/
    private Response.ErrorListener handlerPayErrorListener(final NetDataListener <CashierBean> mCallbackListener, final String originUrl) {
        // Same handling as handlerErrorListener, plus a callback: for non-login errors it hands
        // the listener a CashierBean carrying the VolleyError, so the payment flow can react to
        // the failure.
        Response.ErrorListener listener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d("mErrorListener");
                ProgressView.getInstance().dismissProgress();
                //需要登录时不toast,只走log
                boolean needLogonError = volleyError instanceof NeedLogonError;
                if (needLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    //其他错误toast提示
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
                FunctionUtils.uploadSysNetErr(originUrl, volleyError);
                // A NeedLogonError, or a null listener, produces no callback. A listener must not
                // depend on this callback to learn that a login-required failure happened.
                if (mCallbackListener != null && !needLogonError) {
                    CashierBean cashierBean = new CashierBean();
                    cashierBean.setError(volleyError);
                    mCallbackListener.onUpdate(cashierBean);
                }

            }
        };
        return listener;
    }
}
