/*
 * Submits the payment for an order to payOrder.tk. PaymentValidateParams is serialized to JSON and
 * sent as the content field, and SimpleSuningJsonTask parses the reply into PaymentValidateResult.
 * Unlike the other tasks in this package, it logs any serialization exception and wraps it in a
 * RuntimeException.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PaymentValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PaymentValidateResult;

import java.util.ArrayList;
import java.util.List;

public class PaymentValidateTask extends SimpleSuningJsonTask<PaymentValidateResult> {
    private static final String TAG = "PaymentValidateTask";
    /**
     * Serialized afresh on each getRequestBody call, so edits made to the object before sending
     * are included.
     */
    private PaymentValidateParams params;
    public PaymentValidateTask(PaymentValidateParams params){
        this.params = params;
    }
    @Override
    protected Class<PaymentValidateResult> getJsonBeanClass() {
        return PaymentValidateResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // If serializing params throws, the error is logged and rethrown, so no body without a
        // "content" field is returned.
        try {
            String s = GsonHelper.toJson(params);
            nameValuePairs.add(new BasicNameValuePair("content", s));
            SuningLog.e(TAG, "getRequestBody: " + nameValuePairs.toString());
        }catch (Exception e){
            SuningLog.e(TAG, "getRequestBody: "+e);
            // Wrapping lets the failure leave a method that declares no checked exceptions, and
            // the original exception is kept as the cause.
            throw new RuntimeException(e);
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        // Uses the same MST_LSY_BASE_URL base and pos-order/pay path as the prepay check and the
        // result query.
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        buffer.append("pos-order/pay/payOrder.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
