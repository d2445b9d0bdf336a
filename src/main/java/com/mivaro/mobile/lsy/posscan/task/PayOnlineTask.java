/*
 * Submits an online payment. The whole PayOnlineParams object is serialised to JSON and sent as a
 * single form field, and the base JSON task parses the reply into a PayOnlineResult.
 */
package com.mivaro.mobile.lsy.posscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.posscan.bean.PayOnlineResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付请求
 */
public class PayOnlineTask extends LsySuningJsonTask<PayOnlineResult> {
    private static final String TAG = "PayOnlineTask";
    private PayOnlineParams params;

    public PayOnlineTask(PayOnlineParams params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<>();
        // The server receives one "content" field holding all parameters as JSON, so fields added
        // to PayOnlineParams are sent without changing this method.
        nvps.add(new BasicNameValuePair("content", GsonHelper.toJson(params)));
        SuningLog.e(TAG, "getRequestBody: " + nvps.toString());
        return nvps;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MST_LSY_BASE_URL + "pos-order/pay/payOnline.tk";
    }

    @Override
    public int getMethod() {
        // Request-method code for the base task; this differs from the query tasks, which return
        // 0.
        return 1;
    }
}
