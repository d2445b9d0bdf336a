package com.mivaro.mobile.rechargepaysdk.pay.common.net.presenter;

import android.os.Bundle;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.JsonUtils;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SdkEncrypt;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.common.net.CashierBeanRequest;
import com.mivaro.mobile.paysdk.pay.config.ConfigNetwork;

import java.util.HashMap;

/**
 * 充值收银台请求：拉起收银台与支付收银台共用实现；1004 为滑块验证结果校验
 */
public class SdkChannelNetHelper<T> extends com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper<T> {

    private static final String TAG = "RechargeSdkChannelNetHelper";

    /**
     * 拉起收银台，返回请求地址（用于统计）
     */
    public String sendNetRequestWithErrorListener(Bundle bundle, NetDataListener<CashierBean> listener,
                                                  Response.ErrorListener errorListener, Class<T> clazz) {
        return sendNetRequestWithErrorListenerBySn(bundle, 0, listener, errorListener, clazz);
    }

    @Override
    public void sendNetRequest(Bundle bundle, int netWorkType, final NetDataListener<CashierBean> listener, Class<T> clazz) {
        if (netWorkType != 1004) {
            super.sendNetRequest(bundle, netWorkType, listener, clazz);
            return;
        }
        String body = "{" + JsonUtils.buildJsonParamByStrObject(bundle.getString("payOrderId"), "payOrderId")
                + "," + JsonUtils.buildJsonParamByStrObject(bundle.getString("token"), "token") + "}";
        String url = ConfigNetwork.getInstance().sdkServiceUrl + "showNewCashier/checkSlideVerify.do?";
        HashMap<String, String> params = new HashMap<String, String>();
        CashierBeanRequest request = null;
        try {
            SdkEncrypt.getSymMap(params, SdkEncrypt.symEncrypt(body));
            request = new CashierBeanRequest(Request.Method.POST, url, params, getRequestObserver(listener, clazz),
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            SdkChannelNetHelper.this.onErrorResponse(error);
                            if (!(error instanceof NeedLogonError) && listener != null) {
                                listener.onUpdate(null);
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage());
        }
        VolleyRequestController.getInstance().addToRequestQueueWithoutCache(request, this);
    }
}
