/*
 * Sends three activation calls to the SDK service (completing user info, sending an SMS code to a
 * phone number, and checking that code), each as an encrypted Volley request queued without cache
 * along with this helper. Callers register a NetDataListener for each call through the setters.
 * Each request's Volley success listener forwards the parsed CashierBean to the matching
 * registered listener, and ignores it if none is set. Failures of all three calls go through one
 * error handler, which hides the progress view and shows a toast unless the error is a
 * NeedLogonError.
 */
package com.mivaro.mobile.paysdk.pay.activation.net;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.common.view.ProgressView;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ActivationNetHelper extends NetDataHelper {


    /**
     * Caller-side callbacks, one per request type. Each is null until its setter runs, and a
     * response that arrives while it is null is ignored.
     */
    private NetDataListener<CashierBean> payPasswordListener;
    private NetDataListener<CashierBean> smsListener;
    private NetDataListener<CashierBean> smsValidateListener;

    /**
     * These Volley listeners read the callback field when the response arrives, not when the
     * request is sent, so a setter called after sending still receives the result. This one routes
     * sendPhoneValidateCode responses to smsListener.
     */
    private Response.Listener<CashierBean> mSMSListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean cashierBean) {
            if (smsListener != null) {
                smsListener.onUpdate(cashierBean);
            }
        }
    };

    /**
     * Routes validateBindPhoneCode responses to smsValidateListener.
     */
    private Response.Listener<CashierBean> mValidateSMSListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean cashierBean) {
            if (smsValidateListener != null) {
                smsValidateListener.onUpdate(cashierBean);
            }
        }
    };


    /**
     * Delivers sdkCompleteUserInfo responses to payPasswordListener, so the setPayPasswordListener
     * callback receives the user-info completion result.
     */
    private Response.Listener<CashierBean> mcompleteUserInfoListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean cashierBean) {
            if (payPasswordListener != null) payPasswordListener.onUpdate(cashierBean);
        }
    };


    /**
     * Builds a new error listener for each request, and all three calls share this behaviour. The
     * progress view is dismissed first so a failed call does not leave it showing. A
     * NeedLogonError gets no toast; any other error's text comes from VolleyErrorHelper.
     */
    private Response.ErrorListener handlerErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ProgressView.getInstance().dismissProgress();
                if (!(volleyError instanceof NeedLogonError)) {
                    ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                }
            }
        };
    }

    /**
     * 完善用户信息
     */
    public void completeUserInfo(Map<String, Object> argsMap) {
        // The whole argsMap is serialized to JSON and passed to LogUtils.d before it is encrypted.
        String jsonStr = JSON.toJSONString(argsMap);
        LogUtils.d(jsonStr);
        HashMap<String, String> params = new HashMap();
        // getSymMap writes into params the fields derived from the ciphertext. The Method.POST
        // constructor of CashierBeanRequest then sends that map as the form body.
        String symEncrypt = SdkEncrypt.symEncrypt(jsonStr);
        SdkEncrypt.getSymMap(params, symEncrypt);
        // The endpoint path is appended straight to sdkServiceUrl with no separator added, so the
        // base URL has to end with a slash for the path to join correctly.
        StringBuffer urlBuffer = new StringBuffer(ConfigNetwork.getInstance().sdkServiceUrl).append("user/sdkCompleteUserInfo.do");
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, urlBuffer.toString(), params, mcompleteUserInfoListener, handlerErrorListener());
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * 发送短信验证码
     */
    public void sendSMSCodeRequest(String bankMobileNumber) {
        // The number goes under the key mobilenum here, while sendValidateSmsRequest sends the
        // same number under phoneNo.
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobilenum", bankMobileNumber);
        String jsonStr = JSON.toJSONString(map);

        LogUtils.d(jsonStr);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        String encryptstr = SdkEncrypt.symEncrypt(jsonStr);
        nvps.add(new BasicNameValuePair("data", encryptstr));
        // symmetryDecryptType is SM4 only when both PaySwitchUtil.isSymmetrySecretAlgorithm() and
        // PayKernelApplication.isEpa() are true. For example, with the switch on but isEpa false,
        // the field is AES.
        if (PaySwitchUtil.isSymmetrySecretAlgorithm() && PayKernelApplication.isEpa()) {
            nvps.add(new BasicNameValuePair("symmetryDecryptType", "SM4"));
        } else {
            nvps.add(new BasicNameValuePair("symmetryDecryptType", "AES"));
        }
        StringBuffer urlBuffer = new StringBuffer(ConfigNetwork.getInstance().sdkServiceUrl).append("user/sendPhoneValidateCode.do");
        // This constructor takes the name-value list, unlike the method-and-map form used by
        // completeUserInfo.
        CashierBeanRequest request = new CashierBeanRequest(urlBuffer.toString(), nvps, mSMSListener, handlerErrorListener());
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * 发送验证码短信校验
     */
    public void sendValidateSmsRequest(String bankMobileNumber, String smsCode) {
        // Uses the keys phoneNo and smsCode, then the same encryption and SM4/AES choice as
        // sendSMSCodeRequest, but does not log the JSON.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phoneNo", bankMobileNumber);
        map.put("smsCode", smsCode);
        String jsonStr = JSON.toJSONString(map);
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        String encryptstr = SdkEncrypt.symEncrypt(jsonStr);
        nvps.add(new BasicNameValuePair("data", encryptstr));
        if (PaySwitchUtil.isSymmetrySecretAlgorithm() && PayKernelApplication.isEpa()) {
            nvps.add(new BasicNameValuePair("symmetryDecryptType", "SM4"));
        } else {
            nvps.add(new BasicNameValuePair("symmetryDecryptType", "AES"));
        }
        StringBuffer urlBuffer = new StringBuffer(ConfigNetwork.getInstance().sdkServiceUrl).append("user/validateBindPhoneCode.do");
        CashierBeanRequest request = new CashierBeanRequest(urlBuffer.toString(), nvps, mValidateSMSListener, handlerErrorListener());
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }


    /**
     * Despite its name, this listener receives the results of completeUserInfo.
     */
    public void setPayPasswordListener(NetDataListener<CashierBean> listener) {
        this.payPasswordListener = listener;
    }

    public void setSMSCodeListener(NetDataListener<CashierBean> smsListener) {
        this.smsListener = smsListener;
    }

    public void setValidateSMSCodeListener(NetDataListener<CashierBean> validateListener) {
        this.smsValidateListener = validateListener;
    }


}
