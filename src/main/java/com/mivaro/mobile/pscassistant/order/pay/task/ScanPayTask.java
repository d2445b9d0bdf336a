/*
 * Starts a card payment: the params are converted to name/value pairs and sent to the union-pay
 * endpoint with method code 1, and the reply is parsed as ScanPayResult. This task opts out of the
 * base task's own error handling, so a failed reply reaches the caller as the parsed result bean.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayResult;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;

import java.util.List;

/**
 * 刷卡支付
 *
 */
public class ScanPayTask extends SimpleSuningJsonTask<ScanPayResult> {

    private static final String logTag = "ScanPayTask";

    private ScanPayParams params;

    @Override
    protected Class<ScanPayResult> getJsonBeanClass() {
        return ScanPayResult.class;
    }

    public ScanPayTask(ScanPayParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = MSTPayUtils.objectToNameValuePairList(params, logTag);
        SuningLog.e(logTag, "getRequestBody: " + list.toString());
        return list;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/unionPay.tk";
    }

    @Override
    protected BasicNetResult handleErrorResponse(ScanPayResult rep) {
        // Defers wholly to the base mapping, whose outcome depends on shouldHandleErrorBySelf
        // below.
        return super.handleErrorResponse(rep);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    protected boolean shouldHandleErrorBySelf() {
        return false;
    }
}
