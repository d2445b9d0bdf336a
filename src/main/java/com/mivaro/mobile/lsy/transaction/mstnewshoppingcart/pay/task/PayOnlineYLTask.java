/*
 * Builds the same request as PayOnlineTask, with PayOnlineParams serialized to JSON under a
 * content field and a PayOnlineResult reply. Here, though, the URL is always the webpos payOnline
 * path, and the order origin type is not checked. Choosing this class over PayOnlineTask therefore
 * fixes the endpoint, whatever the params hold.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.PayOnlineResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 地推在线支付
 */
public class PayOnlineYLTask extends SimpleSuningJsonTask<PayOnlineResult> {
    private static final String TAG = "PayOnlineYLTask";
    private PayOnlineParams params;
    public PayOnlineYLTask(PayOnlineParams params){
        this.params = params;
    }
    @Override
    protected Class<PayOnlineResult> getJsonBeanClass() {
        return PayOnlineResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // GsonHelper.toJson runs on each body build, so the JSON reflects the params as they are
        // when the request is sent.
        nameValuePairs.add(new BasicNameValuePair("content", GsonHelper.toJson(params)));
        SuningLog.e(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(SuningUrl.MST_LSY_BASE_URL).append("pos-order/webpos/pay/payOnline.tk");
        return buffer.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }
    /**
     * Returns the same value as PayOnlineTask's override of this method.
     */
    @Override
    protected boolean shouldHandleErrorBySelf() {
        return false;
    }
}
