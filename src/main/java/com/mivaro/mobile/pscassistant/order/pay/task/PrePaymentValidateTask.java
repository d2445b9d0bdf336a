/*
 * Runs the pre-payment check for an order: the params go out as one JSON "content" pair to the
 * check-pay-order endpoint, and the reply is parsed as PrePayValidateResult. Failed replies get
 * their own mapping of error codes.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.PrePayValidateParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.PrePayValidateResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 预支付接口
 *
 */
public class PrePaymentValidateTask extends SimpleSuningJsonTask<PrePayValidateResult> {
    private static final String logTag = "PrePaymentValidateTask";

    private PrePayValidateParams params;

    public PrePaymentValidateTask(PrePayValidateParams params) {
        this.params = params;
    }

    @Override
    protected Class<PrePayValidateResult> getJsonBeanClass() {
        return PrePayValidateResult.class;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // Unlike the pay-order task, serialization here has no try block, so an exception thrown
        // by toJson propagates out of getRequestBody.
        String content = GsonHelper.toJson(params);
        list.add(new BasicNameValuePair("content", content));
        SuningLog.i(logTag, "getRequestBody: " + list.toString());
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/checkPayOrder.tk";
    }

    @Override
    protected BasicNetResult handleErrorResponse(PrePayValidateResult rep) {
        // DAS_SYS 类错误码直接返回服务端信息
        if (rep.getCode() != null && rep.getCode().contains("DAS_SYS")) {
            // contains is a substring test, so a code such as "X_DAS_SYS_01" matches and yields -1
            // with the server message; the null check before it keeps a missing code on the
            // default path.
            return new BasicNetResult(-1, rep.getMsg());
        } else {
            // Any other code goes to the base handling, which yields code 23 with the server
            // message because this task keeps the default of handling errors itself.
            return super.handleErrorResponse(rep);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
