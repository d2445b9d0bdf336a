/*
 * Supplies the shared base for the cashier network helpers. Subclasses implement the three request
 * entry points. The protected helpers here add optional fields to a JSON body that the caller
 * builds by hand in a StringBuilder, and turn a Volley response into a typed object. Both append
 * helpers begin every field with a comma, so they must run after "{" and at least one field are
 * written, and before the closing brace. The listener from getRequestObserver parses the
 * response's JSON object into the caller's class, stores it with setResponseData and passes the
 * bean to the NetDataListener.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.net;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.CashierApplication;
import com.mivaro.mobile.paysdk.pay.common.utils.SdkPreferenceUtil;

import java.util.UUID;

public abstract class SdkNetDataHelperBuilder<T> extends NetDataHelper {

    public abstract void sendNetRequest(Bundle request, int requestcode, NetDataListener<CashierBean> listener, Class<T> clazz);


    public abstract void sendNetRequestWithErrorListener(Bundle request,int requesCode,NetDataListener<CashierBean> listener,
                                                         Response.ErrorListener errorListener,Class<T> clazz);

    public abstract String sendNetRequestWithErrorListenerBySn(Bundle request, int requesCode, NetDataListener<CashierBean> listener,
            Response.ErrorListener errorListener,  Class<T> clazz);

    /**
     * Adds the four ifaa fields only when the bundle carries an ifaaMessage; without one the body
     * is left unchanged.
     */
    protected void executeIfaaPayParam(Bundle request, StringBuilder postBody) {
        if (request.getString("ifaaMessage") != null) {
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(request.getString("ifaaMessage"), "ifaaMessage"));
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(IfaaSdkHelper.getIfaaDeviceIdByType(1), "ifaaDeviceId"));
            postBody.append(",");
            // A new random UUID is made on every call, so each request body gets its own
            // ifaaOutBizNo.
            postBody.append(JsonUtils.buildJsonParamByStrObject(UUID.randomUUID().toString(), "ifaaOutBizNo"));
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject(KernelConfig.IFAA_VERSION, "ifaaVersion"));
        }
    }


    protected Response.Listener<CashierBean> getRequestObserver(final NetDataListener<CashierBean> callbackListener, final Class<T> clazz) {
        return new Response.Listener<CashierBean>() {

            @Override
            public void onResponse(CashierBean response) {
                if (null != callbackListener) {
                    // A null response is still reported, as onUpdate(null), so listeners must
                    // handle a null bean.
                    if (response == null) {
                        callbackListener.onUpdate(null);
                        return;
                    }
                    if (null != response.getJsonObject()) {
                        try {
                            // The JSON object is turned back into text and parsed by fastjson into
                            // clazz. A parse failure is logged and reported as onUpdate(null)
                            // instead of a partly filled bean.
                            Object result = JSON.parseObject(response.getJsonObject().toString(), clazz);
                            response.setResponseData(result);
                        } catch (Exception exp) {
                            LogUtils.e("volley", "response exception: " + exp.toString());
                            callbackListener.onUpdate(null);
                            return;
                        }
                        if (null != callbackListener) {
                            callbackListener.onUpdate(response);
                        }
                    }
                }
            }
        };
    }

    /**
     * Reads three stored boolean switches, each false by default, and adds a "1" guide flag for
     * each switch that is on. For example, with only fastPaySwitch set, the body gains just
     * singleclickpayGuide.
     */
    protected void addLocalLeadSwitch(StringBuilder postBody) {
        if (SdkPreferenceUtil.getBoolean(CashierApplication.getInstance(), "fingerPaySwitch", false)) {
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject("1", "fingerprintGuide"));
        }
        if (SdkPreferenceUtil.getBoolean(CashierApplication.getInstance(), "flashingPaySwitch", false)) {
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject("1", "jotpayGuide"));
        }
        if (SdkPreferenceUtil.getBoolean(CashierApplication.getInstance(), "fastPaySwitch", false)) {
            postBody.append(",");
            postBody.append(JsonUtils.buildJsonParamByStrObject("1", "singleclickpayGuide"));
        }
        // Unlike the flags, singleClickPayLaterCount is always appended, with 0 when no count has
        // been stored.
        postBody.append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject(SdkPreferenceUtil.getInt(CashierApplication.getInstance(), "fastPayNoAskCount", 0), "singleClickPayLaterCount"));
    }
}
