package com.mivaro.mobile.paysdk.pay.qpayfirst.net;

import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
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
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CardBinCheck;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.CashierSendSms;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.QuickPaymentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 首次快捷（签约并支付）请求：卡bin校验、支持银行、签约短信、二次签约短信、短信预校验、签约并支付。
 * 页面参数整体作为请求报文（对称加密）
 */
public class QPayNetHelper extends NetDataHelper {

    private static final String TAG = "QPayNetHelper";

    private NetDataListener<CashierBean> quickPayPaymentSms;
    private NetDataListener<CashierBean> secondQuickPayPaymentSms;
    private NetDataListener<CashierBean> validateQuickPayPaymentSms;
    private NetDataListener<CashierBean> quickPayPayment;
    private NetDataListener<CashierBean> cardBinCheck;
    private NetDataListener<CashierBean> supportBankList;

    public void setQuickPayPaymentSms(NetDataListener<CashierBean> listener) {
        quickPayPaymentSms = listener;
    }

    public void setSecondQuickPayPaymentSms(NetDataListener<CashierBean> listener) {
        secondQuickPayPaymentSms = listener;
    }

    public void setValidateQuickPayPaymentSms(NetDataListener<CashierBean> listener) {
        validateQuickPayPaymentSms = listener;
    }

    public void setQuickPayPayment(NetDataListener<CashierBean> listener) {
        quickPayPayment = listener;
    }

    public void setCardBinCheck(NetDataListener<CashierBean> listener) {
        cardBinCheck = listener;
    }

    public void setSupportBankList(NetDataListener<CashierBean> listener) {
        supportBankList = listener;
    }

    /**
     * 卡号校验（卡bin）：返回发卡行、卡类型、签约要素与支付渠道
     */
    public void sendCardBinCheckRequest(Bundle bundle) {
        post("quickPay/cardBinCheck.do?", bundle, cardBinCheck, CardBinCheck.class);
    }

    /**
     * 支持的银行列表，应答 bankList 中每项为 bankName、cardTypeDesc
     */
    public void sendSupportBankListRequest(Bundle bundle) {
        post("quickPay/querySupportBanks.do?", bundle, supportBankList, null);
    }

    public void sendQuickPayPaymentSmsRequest(Bundle bundle) {
        post("quickPay/sendSignSms.do?", bundle, quickPayPaymentSms, CashierSendSms.class);
    }

    public void getSecondQuickPaySmsRequest(Bundle bundle) {
        post("quickPay/sendSecondSignSms.do?", bundle, secondQuickPayPaymentSms, CashierSendSms.class);
    }

    public void sendValidateQuickPayPaymentRequest(Bundle bundle) {
        post("quickPay/validateSignSms.do?", bundle, validateQuickPayPaymentSms, null);
    }

    public void sendQuickPayPaymentRequest(Bundle bundle) {
        post("quickPay/signAndPay.do?", bundle, quickPayPayment, QuickPaymentResponse.class);
    }

    /**
     * 页面参数转为JSON：Parcelable按字段序列化
     */
    private static String toJson(Bundle bundle) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Parcelable || value instanceof ArrayList) {
                map.put(key, JSON.toJSON(value));
            } else {
                map.put(key, value);
            }
        }
        if ("1".equals(bundle.getString("simplePass"))) {
            map.put("encryptAlgorithm", PaySwitchUtil.encryptAlgorithm);
        }
        return JSON.toJSONString(map);
    }

    private void post(String path, Bundle bundle, final NetDataListener<CashierBean> listener, final Class<?> clazz) {
        String url = ConfigNetwork.getInstance().sdkServiceUrl + path;
        HashMap<String, String> params = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            SdkEncrypt.getSymMap(params, SdkEncrypt.symEncrypt(toJson(bundle)));
            request = new CashierBeanRequest(Request.Method.POST, url, params, new Response.Listener<CashierBean>() {
                @Override
                public void onResponse(CashierBean response) {
                    if (listener == null) {
                        return;
                    }
                    if (response != null && clazz != null && response.getJsonObject() != null) {
                        try {
                            response.setResponseData(JSON.parseObject(response.getJsonObject().toString(), clazz));
                        } catch (Exception e) {
                            LogUtils.e(TAG, "parse: " + e.getMessage());
                            listener.onUpdate(null);
                            return;
                        }
                    }
                    listener.onUpdate(response);
                }
            }, new Response.ErrorListener() {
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
            });
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
            if (listener != null) {
                listener.onUpdate(null);
            }
            return;
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }
}
