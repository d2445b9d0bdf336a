/*
 * Runs the pre-payment check: PrePayValidateParams is sent to checkPayOrder.tk as JSON in a
 * content field, and the reply is parsed into PrePayValidateResult. It also customizes error
 * handling. A reply whose code contains "DAS_SYS" becomes a BasicNetResult built from -1 and the
 * server's message. Every other error reply goes to the parent's handling.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PrePayValidateResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 预支付请求
 */
public class PrePaymentValidateTask extends SimpleSuningJsonTask<PrePayValidateResult> {
    private static final String TAG = "PrePaymentValidateTask";
    private PrePayValidateParams params;
    public PrePaymentValidateTask(PrePayValidateParams params){
        this.params = params;
    }
    @Override
    protected Class<PrePayValidateResult> getJsonBeanClass() {
        return PrePayValidateResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        String s = GsonHelper.toJson(params);
        nameValuePairs.add(new BasicNameValuePair("content", s));
        SuningLog.i(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        buffer.append("pos-order/pay/checkPayOrder.tk");
        return buffer.toString();
    }
    @Override
    protected BasicNetResult handleErrorResponse(PrePayValidateResult bean) {
        // The match uses contains, not equals, so a code such as "X_DAS_SYS_01" also takes this
        // branch; a null code skips straight to the parent handler without throwing.
        if (bean.getCode() != null && bean.getCode().contains("DAS_SYS")){
            return new BasicNetResult(-1, bean.getMsg());
        }
        return super.handleErrorResponse(bean);
    }
    @Override
    public int getMethod() {
        return 1;
    }
}
