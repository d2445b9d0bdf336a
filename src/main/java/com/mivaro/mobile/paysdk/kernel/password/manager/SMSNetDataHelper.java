/*
 * Sends the two SMS requests of the pay-password reset flow: one asks the server to send a code,
 * the other submits that code with card and identity data. Both encrypt a JSON map with SdkEncrypt
 * and queue a POST CashierBeanRequest under sdkServiceUrl, with this helper as error listener.
 * Each forwards the reply's original JSON as a FindPayPwdMethodBean to the listener set by its
 * setter.
 */
package com.mivaro.mobile.paysdk.kernel.password.manager;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.password.model.FindPayPwdMethodBean;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

import java.util.HashMap;
import java.util.Map;

public class SMSNetDataHelper extends NetDataHelper {
    /* 请求发送短信验证的listener */
    private NetDataListener<FindPayPwdMethodBean> sendSmsListener = null;

    /**
     * 注入一次获取发送短信的监听
     *
     * @param sendSmsListener
     */
    public void setSendSmsListener(NetDataListener<FindPayPwdMethodBean> sendSmsListener) {
        this.sendSmsListener = sendSmsListener;
    }

    /* 请求短信验证结果的listener */
    private NetDataListener<FindPayPwdMethodBean> validateSMSlistener = null;

    /**
     * 注入发送短信验证结果监听
     *
     * @param listener
     */
    public void setValidateSMSlistener(NetDataListener<FindPayPwdMethodBean> listener) {
        validateSMSlistener = listener;
    }

    /**
     * 发送获取验证短信验证码请求
     */
    public void getSmsCode() {
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/sendValidateSMS.do?";
        Map<String, Object> map = new HashMap<>();
        // The map is left empty, so only an empty JSON object is encrypted and sent.
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        SdkEncrypt.getSymMap(param, SdkEncrypt.symEncrypt(json, 0));
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, url, param, sendListener, this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * 发送短信验证
     *
     * @param payOrderId 易付宝支付单号
     * @param cardNo     快捷卡卡号
     * @param certNo     身份证号
     * @param smsCode    短信验证码
     */
    public void sendSMSValidate(String cardNo, String payOrderId, String certNo, String smsCode, String[] merchantOrderIds, String type) {
        // Argument order is cardNo, then payOrderId. merchantOrderIds is passed in per call rather
        // than held as a field, and type is sent as smsValidateType.
        String url = ConfigNetwork.getInstance().sdkServiceUrl;
        url += "sdkResetPwd/validateCertNoAndSMS.do?";
        Map<String, Object> map = new HashMap<>();
        map.put("cardNo", cardNo);
        map.put("payOrderId", payOrderId);
        map.put("certNo", certNo);//身份证号码
        map.put("smsCode", smsCode);//短信验证码
        map.put("smsValidateType", type);//验证类型
        map.put("merchantOrderIds", merchantOrderIds);
        String json = JSON.toJSONString(map);
        Map<String, String> param = new HashMap<>();
        SdkEncrypt.getSymMap(param, SdkEncrypt.symEncrypt(json, 0));
        CashierBeanRequest request = new CashierBeanRequest(Request.Method.POST, url, param, validateListener, this);
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    /**
     * A null response is dropped without calling the target, so the caller gets no callback in
     * that case; validateListener does the same.
     */
    private Response.Listener<CashierBean> sendListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if (response == null) {
                return;
            }
            if (sendSmsListener != null) {
                FindPayPwdMethodBean router = new FindPayPwdMethodBean(response.getOriginalJson());
                sendSmsListener.onUpdate(router);
            }
        }
    };

    /**
     * Reads validateSMSlistener only when the reply arrives, so a listener set after sending still
     * receives it if set before the reply.
     */
    private Response.Listener<CashierBean> validateListener = new Response.Listener<CashierBean>() {
        @Override
        public void onResponse(CashierBean response) {
            if (response == null) {
                return;
            }
            if (validateSMSlistener != null) {
                FindPayPwdMethodBean router = new FindPayPwdMethodBean(response.getOriginalJson());
                validateSMSlistener.onUpdate(router);
            }
        }
    };
}
