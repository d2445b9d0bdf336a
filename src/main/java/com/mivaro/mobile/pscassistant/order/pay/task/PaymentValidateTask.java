/*
 * Submits an order payment: the params are serialized to JSON, wrapped as one "content" pair and
 * sent to the pay-order endpoint with method code 1. The base task then maps the reply onto
 * PaymentValidateResult.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PaymentValidateResult;

import java.util.ArrayList;
import java.util.List;

public class PaymentValidateTask extends SimpleSuningJsonTask<PaymentValidateResult> {

    private static final String logTag = "PaymentValidateTask";

    /**
     * Set once by the constructor and read only when the request body is built.
     */
    private PaymentValidateParams params;

    @Override
    protected Class<PaymentValidateResult> getJsonBeanClass() {
        return PaymentValidateResult.class;
    }

    public PaymentValidateTask(PaymentValidateParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Any exception from serialization is caught and logged, so the method then returns an
        // empty list and the request goes out with no content pair.
        try {
            String content = GsonHelper.toJson(params);
            list.add(new BasicNameValuePair("content", content));
            SuningLog.e(logTag, "getRequestBody: " + list.toString());
        } catch (Exception e) {
            SuningLog.e(logTag, "getRequestBody: " + e);
        }
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/payOrder.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
