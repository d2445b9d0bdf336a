package com.mivaro.mobile.paysdk.pay.cashierpay.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NeedLogonError;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.NoCardResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.OrderInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkAddBCNetHelper;

/**
 * 收银台内添加银行卡：请求绑卡first接口，响应解析为NoCardResponseInfoBean交给observer；
 * 网络失败时observer收到null
 */
public class PayAddCardManager {

    private final SdkAddBCNetHelper<NoCardResponseInfoBean> addCardNetHelper = new SdkAddBCNetHelper<>();

    public void sendNewAddCardRequest(OrderInfoBean orderInfo, NetDataListener<CashierBean> observer) {
        sendNewAddCardRequest(orderInfo, "", observer);
    }

    /**
     * @param addCardSourceScene 绑卡业务场景，空时服务端按默认场景“1”
     */
    public void sendNewAddCardRequest(OrderInfoBean orderInfo, String addCardSourceScene, final NetDataListener<CashierBean> observer) {
        Bundle bundle = new Bundle();
        Bundle payBundle = SNPay.getInstance().getPayBundle();
        if (payBundle != null) {
            bundle.putString("orderInfo", payBundle.getString("orderInfo"));
            if (payBundle.containsKey("appId")) {
                bundle.putString("appId", payBundle.getString("appId"));
            }
        }
        if (orderInfo != null) {
            bundle.putString("payOrderId", orderInfo.getPayOrderId());
        }
        if (!TextUtils.isEmpty(addCardSourceScene)) {
            bundle.putString("addCardSourceScene", addCardSourceScene);
        }
        addCardNetHelper.sendNetRequestWithErrorListener(bundle, 0, observer, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof NeedLogonError) {
                    return;
                }
                if (observer != null) {
                    observer.onUpdate(null);
                }
            }
        }, NoCardResponseInfoBean.class);
    }
}
