package com.mivaro.mobile.paysdk.pay.fastpay.net;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyErrorHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkNetDataHelperBuilder;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * 新版一点即付请求：1038 升级，1039 发送支付短信，1040 验密/指纹支付，1041 短信支付，
 * 1042 关闭升级引导，1043 关闭开通引导
 */
public class NewFastPayNetHelper<T> extends SdkNetDataHelperBuilder<T> {

    public static final String TAG = "NewFastPayNetHelper";

    @Override
    public void sendNetRequest(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener, Class<T> clazz) {
        switch (requestCode) {
            case 1038:
                post("singleClickPay/updateSingleClickPay.do?", orderParam(bundle), listener, clazz);
                break;
            case 1039:
                post("singleClickPay/sendCyclePaySms.do?", smsParam(bundle), listener, clazz);
                break;
            case 1040:
                post("singleClickPay/cyclePay.do?", pwdPayParam(bundle), listener, clazz);
                break;
            case 1041:
                post("singleClickPay/cyclePayBySms.do?", smsPayParam(bundle), listener, clazz);
                break;
            case 1042:
                post("singleClickPay/closeUpdateLead.do?", orderParam(bundle), listener, clazz);
                break;
            case 1043:
                post("singleClickPay/closeOpenLead.do?", orderParam(bundle), listener, clazz);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendNetRequestWithErrorListener(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener,
                                                Response.ErrorListener errorListener, Class<T> clazz) {
    }

    @Override
    public String sendNetRequestWithErrorListenerBySn(Bundle bundle, int requestCode, NetDataListener<CashierBean> listener,
                                                      Response.ErrorListener errorListener, Class<T> clazz) {
        return ConfigNetwork.getInstance().sdkServiceUrl;
    }

    private String orderParam(Bundle bundle) {
        return "{" + JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId") + "}";
    }

    private String smsParam(Bundle bundle) {
        return "{" + JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId")
                + "," + JsonUtils.buildJsonParamByStrObject(bundle.getString("cyclePayModeKey"), "cyclePayModeKey")
                + "," + JsonUtils.buildJsonParamByStrObject(bundle.getString("smsValidateType"), "smsValidateType") + "}";
    }

    private String pwdPayParam(Bundle bundle) {
        StringBuilder param = new StringBuilder("{");
        param.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        param.append(",").append(JsonUtils.buildJsonParamByStrObject(bundle.getString("cyclePayModeKey"), "cyclePayModeKey"));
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
        param.append(",").append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
        param.append("}");
        return param.toString();
    }

    private String smsPayParam(Bundle bundle) {
        StringBuilder param = new StringBuilder("{");
        param.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId"));
        param.append(",").append(JsonUtils.buildJsonParamByStrObject(bundle.getString("cyclePayModeKey"), "cyclePayModeKey"));
        Map<String, Object> authInfo = new HashMap<String, Object>();
        authInfo.put("smsCode", bundle.getString("smsCode"));
        authInfo.put("smsValidateType", bundle.getString("smsValidateType"));
        authInfo.put("uuidStr", bundle.getString("uuidStr"));
        authInfo.put("signature", bundle.getString("signature"));
        authInfo.put("signTime", bundle.getString("signTime"));
        if (!TextUtils.isEmpty(bundle.getString("faceVerifyToken"))) {
            authInfo.put("faceToken", bundle.getString("faceVerifyToken"));
            authInfo.put("faceSerialNo", bundle.getString("faceVerifySerialNo"));
        }
        param.append(",").append(JsonUtils.buildJsonParamByMapObject(authInfo, "authInfo"));
        if (!TextUtils.isEmpty(bundle.getString("loanPayWhiteToken"))) {
            param.append(",").append(JsonUtils.buildJsonParamByStrObject(bundle.getString("loanPayWhiteToken"), "loanPayWhiteToken"));
        }
        param.append("}");
        return param.toString();
    }

    private void post(String path, String param, NetDataListener<CashierBean> listener, Class<T> clazz) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            SdkEncrypt.getSymMap(parameter, SdkEncrypt.symEncrypt(param));
            request = new CashierBeanRequest(Request.Method.POST, ConfigNetwork.getInstance().sdkServiceUrl + path,
                    parameter, getRequestObserver(listener, clazz), errorListener(listener));
        } catch (Exception e) {
            LogUtils.e(TAG, "post " + path + ": " + e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }

    private Response.ErrorListener errorListener(final NetDataListener<CashierBean> listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (volleyError instanceof NeedLogonError) {
                    LogUtils.d(TAG, "NeedLogonError:" + volleyError.getMessage());
                    return;
                }
                ToastUtil.showMessage(VolleyErrorHelper.getMessage(volleyError));
                if (listener != null) {
                    CashierBean bean = new CashierBean();
                    bean.setError(volleyError);
                    listener.onUpdate(bean);
                }
            }
        };
    }
}
