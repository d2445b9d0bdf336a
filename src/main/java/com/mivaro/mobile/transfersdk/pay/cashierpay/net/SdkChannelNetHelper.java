package com.mivaro.mobile.transfersdk.pay.cashierpay.net;

import android.os.Bundle;

import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;

/**
 * 转账收银台请求：与支付收银台共用请求实现
 */
public class SdkChannelNetHelper<T> extends com.mivaro.mobile.paysdk.pay.cashierpay.net.SdkChannelNetHelper<T> {

    /**
     * 拉起收银台，返回请求地址（用于统计）
     */
    public String sendNetRequestWithErrorListener(Bundle bundle, NetDataListener<CashierBean> listener,
                                                  Response.ErrorListener errorListener, Class<T> clazz) {
        return sendNetRequestWithErrorListenerBySn(bundle, 0, listener, errorListener, clazz);
    }
}
