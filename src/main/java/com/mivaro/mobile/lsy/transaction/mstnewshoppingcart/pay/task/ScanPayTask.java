/*
 * Starts a scan payment at unionPay.tk. MSTPayUtils.objectToNameValuePairList flattens
 * ScanPayParams into name-value pairs, which are logged and then sent, and the reply is parsed
 * into ScanPayResult. LoopScanPayTask builds its body the same way for the queryUnionPayStatus
 * endpoint.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.params.server.ScanPayParams;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.ScanPayResult;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.util.MSTPayUtils;

import java.util.List;

/**
 * @description: 扫呗支付请求 统一版
 */
public class ScanPayTask extends SimpleSuningJsonTask<ScanPayResult> {
    private static final String TAG = "ScanPayTask";
    private ScanPayParams params;
    public ScanPayTask(ScanPayParams params){ this.params = params;}
    @Override
    protected Class<ScanPayResult> getJsonBeanClass() { return ScanPayResult.class;}
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = MSTPayUtils.objectToNameValuePairList(params, TAG);
        SuningLog.e(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }
    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        buffer.append("pos-order/pay/unionPay.tk");
        return buffer.toString();
    }
    @Override
    protected BasicNetResult handleErrorResponse(ScanPayResult data) {
        return super.handleErrorResponse(data);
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
