/*
 * Builds and queues the encrypted POST requests used by the SDK login flow. These cover the risk
 * check, the login SMS code, password or SMS-code login into the cashier, account binding, and
 * slider-puzzle register and validate. sendNetRequest picks a request method by numeric type. Each
 * method assembles a JSON body by hand from JsonUtils fragments, encrypts it with
 * SdkEncrypt.symEncrypt, URL-encodes it as UTF-8, fills the POST params through getSymMap, and
 * queues a CashierBeanRequest without cache, tagged with this helper. Replies go to the inherited
 * getRequestObserver. Errors go to handlerErrorListener, or to riskErrorListener for the risk
 * check.
 */
package com.mivaro.mobile.paysdk.pay.sdklogin.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录相关网络请求帮助类
 *
 */

public class NewSdkLoginNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    private static final String logTag = "NewSdkLoginNetHelper";

    /**
     * As a static final field, this is read from ConfigNetwork once, when the class is
     * initialised. Every request URL below is this value plus a relative path.
     */
    private static final String serviceUrl = ConfigNetwork.getInstance().sdkServiceUrl;

    @Override
    public void sendNetRequest(Bundle args, int requestType, NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        // An unknown request type falls through to default. No request is sent and no listener is
        // called.
        switch (requestType) {
            //风控校验
            case 1028:
                requestRiskControl(args, netDataListener, mClass);
                break;
            //获取登录短信验证码
            case 1020:
                requestLoginPhoneCode(args, netDataListener, mClass);
                break;
            //密码登录收银台
            case 1019:
                // Types 1019 and 1021 share one builder; the boolean only selects the password or
                // SMS-code fields inside authInfo.
                requestLoginCashier(args, true, netDataListener, mClass);
                break;
            //手机验证码登录收银台
            case 1021:
                requestLoginCashier(args, false, netDataListener, mClass);
                break;
            case 1022:
                // Type 1022 ignores args entirely.
                requestSdkBindAccount(netDataListener, mClass);
                break;
            //滑动验证码获取ticket
            case 1048:
                requestSlidingRegister(args, netDataListener, mClass);
                break;
            //滑动验证码服务端校验ticket
            case 1049:
                requestSlidingValidate(args, netDataListener, mClass);
                break;
            default:
                break;
        }
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle args, int requestType, NetDataListener<CashierBean> netDataListener, Response.ErrorListener errorListener, Class<T> mClass) {
        return null;
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle args, int requestType, NetDataListener<CashierBean> netDataListener,
            Response.ErrorListener errorListener, Class<T> mClass) {
    }

    /**
     * 风控校验
     */
    private void requestRiskControl(Bundle args, final NetDataListener<CashierBean> netDataListener,
            Class<T> mClass) {
        // The URL ends in "?", but the data travels as POST params built from the encrypted body.
        String requestUrl = serviceUrl + "loginRisk/riskControlBeforeLogin.do?";
        StringBuilder serBody = new StringBuilder();
        // The fields are written in a fixed order. A comma is appended only before the next field,
        // and before the optional smsValidateType, so the JSON has no trailing comma.
        // deviceInfoMap, riskCtlInfoMap and platFormInfoMap come from the base builder.
        serBody.append("{");
        serBody.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("eppAccountName"), "eppAccountName"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(args), "platformInfo"));
        // containsKey means the field is sent even when the key is mapped to null. The login
        // request below tests for a non-empty value instead.
        if (args.containsKey("smsValidateType")) {
            serBody.append(",");
            serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("smsValidateType"), "smsValidateType"));
        }
        serBody.append("}");
        LogUtils.d(logTag, "sdkRiskControl request param:" + serBody.toString());
        CashierBeanRequest request = null;
        try {
            // Encryption runs first and URL encoding second. getSymMap then fills the params map
            // from the encoded text.
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            // This is the only request that uses riskErrorListener, so its caller is also told
            // about errors that are not NeedLogonError.
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), riskErrorListener(netDataListener));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // The helper itself is passed as the request tag when queuing.
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 获取登录短信验证码
     */
    private void requestLoginPhoneCode(Bundle args, final NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        String requestUrl = serviceUrl + "user/sendLoginPhoneCode.do?";
        StringBuilder serBody = new StringBuilder();
        // This request builds its own platformInfo holding only builderVersion, rather than using
        // platFormInfoMap(args) as the risk check and login requests do.
        Map<String, Object> platformInfo = new HashMap<>();
        platformInfo.put("builderVersion", KernelConfig.BUILDER_VERSION);

        serBody.append("{");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("userAlias"), "userAlias"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(platformInfo, "platformInfo"));
        if (args.containsKey("smsValidateType")) {
            serBody.append(",");
            serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("smsValidateType"), "smsValidateType"));
        }
        serBody.append("}");
        LogUtils.d(logTag, "sdkGetPhoneCode request param:" + serBody.toString());
        CashierBeanRequest request = null;
        try {
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), handlerErrorListener());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 登录并展示收银台
     */
    private void requestLoginCashier(Bundle args, boolean isPwd,
                                     final NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        // The body starts with the same deviceInfo, platformType, riskCtlInfo and platformInfo
        // fields as the risk check, leaves out eppAccountName, and ends with authInfo.
        String requestUrl = serviceUrl + "showNewCashier/loginAndShowNewCashier.do?";
        StringBuilder serBody = new StringBuilder();
        serBody.append("{");
        //设备信息
        serBody.append(JsonUtils.buildJsonParamByMapObject(deviceInfoMap(), "deviceInfo"));
        serBody.append(",");
        //平台信息
        serBody.append(JsonUtils.buildJsonParamByStrObject("02", "platformType"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(riskCtlInfoMap(), "riskCtlInfo"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(platFormInfoMap(args), "platformInfo"));
        // Both branches fill the same keys so authInfo always has orderInfo (""), memberID,
        // loginPWD, code and loginType. Password login sends the password, an empty code and
        // loginType "0". SMS login sends an empty password, the code and loginType "1".
        Map<String, Object> authInfo = new HashMap<>();
        authInfo.put("orderInfo", "");
        authInfo.put("memberID", args.getString("memberID"));
        if (isPwd) {
            authInfo.put("loginPWD", args.getString("loginPWD"));
            authInfo.put("code", "");
            authInfo.put("loginType", "0");
        } else {
            authInfo.put("loginPWD", "");
            authInfo.put("code", args.getString("code"));
            authInfo.put("loginType", "1");
            // Here smsValidateType is added only when non-empty. A key that is present but empty
            // or null is left out, unlike the containsKey checks above.
            if (!TextUtils.isEmpty(args.getString("smsValidateType"))) {
                authInfo.put("smsValidateType", args.getString("smsValidateType"));
            }
        }
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
        serBody.append("}");
        // the body carries the password and SMS code, so it is not logged
        LogUtils.d(logTag, "sdkLoginCashier request");
        CashierBeanRequest request = null;
        try {
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), handlerErrorListener());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    private void requestSdkBindAccount(final NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        // The body is the literal "{}", but it still goes through the same encryption and params
        // path as the other requests.
        String requestUrl = serviceUrl + "user/sdkBindEppUserWithoutPwd.do?";

        StringBuilder serBody = new StringBuilder();
        serBody.append("{");
        serBody.append("}");
        LogUtils.d(logTag, "sdkBindAccount request param:" + serBody.toString());

        CashierBeanRequest request = null;
        try {
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), handlerErrorListener());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 滑动验证码获取ticket
     */
    private void requestSlidingRegister(Bundle args, final NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        // Sends sceneId, valiNo and captchaCode, each read with getString, in that order.
        String requestUrl = serviceUrl + "sliderPuzzle/register.do?";
        StringBuilder serBody = new StringBuilder();
        serBody.append("{");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("sceneId"), "sceneId"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("valiNo"), "valiNo"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("captchaCode"), "captchaCode"));
        serBody.append("}");
        LogUtils.d(logTag, "getSlidingTicket request param:" + serBody.toString());
        CashierBeanRequest request = null;
        try {
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), handlerErrorListener());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * 滑动验证码服务端校验ticket
     */
    private void requestSlidingValidate(Bundle args, final NetDataListener<CashierBean> netDataListener, Class<T> mClass) {
        // Sends payOrderId, token, valiNo and sceneId, in that order.
        String requestUrl = serviceUrl + "sliderPuzzle/validate.do?";
        StringBuilder serBody = new StringBuilder();
        serBody.append("{");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("payOrderId"), "payOrderId"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("token"), "token"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("valiNo"), "valiNo"));
        serBody.append(",");
        serBody.append(JsonUtils.buildJsonParamByStrObject(args.getString("sceneId"), "sceneId"));
        serBody.append("}");
        LogUtils.d(logTag, "checkSlidingTicket request param:" + serBody.toString());
        CashierBeanRequest request = null;
        try {
            String enBody = SdkEncrypt.symEncrypt(serBody.toString());
            HashMap<String, String> params = new HashMap<>();
            SdkEncrypt.getSymMap(params, URLEncoder.encode(enBody, "UTF-8"));
            request = new CashierBeanRequest(Request.Method.POST, requestUrl,
                    params, getRequestObserver(netDataListener, mClass), handlerErrorListener());
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    /**
     * Every error dismisses the progress overlay first. A NeedLogonError is only logged, and any
     * other error is shown as a toast through VolleyErrorHelper. The caller's NetDataListener is
     * never told about the error.
     */
    private Response.ErrorListener handlerErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ProgressView.getInstance().dismissProgress();
                if (volleyError instanceof NeedLogonError) {
                    LogUtils.d(logTag, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
            }
        };
    }

    /**
     * Unlike handlerErrorListener, this does not dismiss the progress overlay. A NeedLogonError is
     * only logged and stops there. Any other error is toasted and then delivered to the listener.
     */
    private Response.ErrorListener riskErrorListener(final NetDataListener<CashierBean> netDataListener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                boolean needLogout = false;
                if (volleyError instanceof NeedLogonError) {
                    needLogout = true;
                    LogUtils.d(logTag, "NeedLogonError:" + volleyError.getMessage());
                } else {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
                // The error is wrapped in a fresh CashierBean through setError and passed to
                // onUpdate, the same callback used for successful replies. This happens only when
                // a listener was supplied and the error is not NeedLogonError.
                if (netDataListener != null) {
                    if (!needLogout) {
                        // pass the error on to the listener
                        CashierBean bean = new CashierBean();
                        bean.setError(volleyError);
                        netDataListener.onUpdate(bean);
                    }
                }
            }
        };
    }
}
