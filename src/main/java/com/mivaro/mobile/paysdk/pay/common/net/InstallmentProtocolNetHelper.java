package com.mivaro.mobile.paysdk.pay.common.net;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.InstallmentProtocolBean;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;

/**
 * 信用卡分期费率协议查询：按银行、期数、年化利率和计息方式取协议编号与链接。
 * 响应解析为InstallmentProtocolBean；网络失败时observer收到带error的CashierBean
 */
public class InstallmentProtocolNetHelper extends NetDataHelper {

    private static final String TAG = "InstallmentProtocolNetHelper";

    private NetDataListener<CashierBean> installmentProtocolObserver;

    public void setInstallmentProtocolObserver(NetDataListener<CashierBean> observer) {
        installmentProtocolObserver = observer;
    }

    public void sendInstallmentProtocolRequest(Bundle bundle) {
        final NetDataListener<CashierBean> listener = installmentProtocolObserver;
        StringBuilder postBody = new StringBuilder("{");
        postBody.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("bankCode"), "bankCode")).append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("bankName"), "bankName")).append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("installmentNo"), "installmentNo")).append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("annualizedRate"), "annualizedRate")).append(",");
        postBody.append(JsonUtils.buildJsonParamByStrObject(bundle.getString("interestCalculation"), "interestCalculation"));
        postBody.append("}");

        CashierBeanRequest request = null;
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            SdkEncrypt.getSymMap(params, SdkEncrypt.symEncrypt(postBody.toString()));
            request = new CashierBeanRequest(Request.Method.POST,
                    ConfigNetwork.getInstance().sdkServiceUrl + "installment/queryInstallmentProtocol.do?", params,
                    new Response.Listener<CashierBean>() {
                        @Override
                        public void onResponse(CashierBean response) {
                            if (listener == null) {
                                return;
                            }
                            if (response != null && response.getJsonObject() != null) {
                                try {
                                    response.setResponseData(JSON.parseObject(response.getJsonObject().toString(),
                                            InstallmentProtocolBean.class));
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
                            if (error instanceof NeedLogonError || listener == null) {
                                return;
                            }
                            CashierBean bean = new CashierBean();
                            bean.setError(error);
                            listener.onUpdate(bean);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }
}
