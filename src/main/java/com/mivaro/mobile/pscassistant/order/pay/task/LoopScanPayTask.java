/*
 * Polls the server for the status of a card payment: the params object is turned into name/value
 * pairs, logged, and sent to the union-pay status query endpoint with method code 0. The shared
 * base task parses the reply as a ScanPayLoopResult.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.server.ScanPayLoopParams;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.ScanPayLoopResult;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;

import java.util.List;

/**
 * 轮询刷卡支付
 *
 */
public class LoopScanPayTask extends SimpleSuningJsonTask<ScanPayLoopResult> {

    private static final String logTag = "LoopScanPayTask";

    private ScanPayLoopParams params;

    @Override
    protected Class<ScanPayLoopResult> getJsonBeanClass() {
        return ScanPayLoopResult.class;
    }

    public LoopScanPayTask(ScanPayLoopParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The pairs come from MSTPayUtils.objectToNameValuePairList, with logTag passed along,
        // rather than from a single JSON "content" field as in the payment tasks.
        List<NameValuePair> list = MSTPayUtils.objectToNameValuePairList(params, logTag);
        SuningLog.e(logTag, "getRequestBody: " + list.toString());
        return list;
    }


    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/queryUnionPayStatus.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
