/*
 * Subclasses the kernel CashierBeanRequest, passing each constructor's arguments unchanged to the
 * matching parent constructor, and overrides only two hooks: the name returned by getCashierName
 * and the action taken by exitSDK.
 */
package com.mivaro.mobile.transfersdk.pay.common.net;

import com.android.volley.Response;
import com.mivaro.mobile.paysdk.kernel.utils.net.model.CashierBean;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class CashierBeanRequest extends com.mivaro.mobile.paysdk.kernel.utils.net.CashierBeanRequest {

    /**
     * Protected and non-final, so a subclass can assign a different name, which getCashierName
     * then returns.
     */
    protected String cashierName = "转账收银台会话失效";

    @Override
    protected String getCashierName() {
        return cashierName;
    }

    @Override
    protected void exitSDK() {
        // Ends the SDK flow by passing SNPay.SDKResult.NEEDLOGON to the exit helper.
        SDKUtils.exitSDK(SNPay.SDKResult.NEEDLOGON);
    }

    /**
     * 新建收银台请求
     */
    public CashierBeanRequest(int method, String url, String params, Response.Listener<CashierBean> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }

    /**
     * 新建收银台请求
     */
    public CashierBeanRequest(int method, String url, Map<String, String> header, Response.Listener<CashierBean> listener,
                              Response.ErrorListener errorListener) {
        // This is the header-map form; the map is handed to the parent as given.
        super(method, url, header, listener, errorListener);
    }

    /**
     * 新建收银台请求
     */
    public CashierBeanRequest(String url, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /**
     * 新建收银台请求
     */
    public CashierBeanRequest(String url, List<NameValuePair> params, Response.Listener<CashierBean> listener, Response.ErrorListener errorListener) {
        super(url, params, listener, errorListener);
    }
}
