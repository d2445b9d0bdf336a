/*
 * Sends an online-order payment by serializing the whole PayOnlineParams object to JSON with
 * GsonHelper and posting it as the single content field. The reply is parsed into PayOnlineResult.
 * The endpoint depends on the params: an order origin type of "02" selects the webpos payOnline
 * path, and anything else, including null params, selects the plain pos-order path.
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
 * @description: 线上订单支付请求
 **/
public class PayOnlineTask extends SimpleSuningJsonTask<PayOnlineResult> {
    private static final String TAG = "PayOnlineTask";
    /**
     * Serialized anew on each getRequestBody call, so the JSON reflects the object as it is when
     * the body is built.
     */
    private PayOnlineParams params;
    public PayOnlineTask(PayOnlineParams params){
        this.params = params;
    }
    @Override
    protected Class<PayOnlineResult> getJsonBeanClass() {
        return PayOnlineResult.class;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("content", GsonHelper.toJson(params)));
        SuningLog.e(TAG, "getRequestBody: " + nameValuePairs.toString());
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer();
        // The null check keeps getUrl from throwing when params is null; an origin type of "01" or
        // null also falls to the else branch, because "02".equals only matches that exact string.
        if (params != null && "02".equals(params.getOrderOriType())){
            buffer.append(SuningUrl.MST_LSY_BASE_URL).append("pos-order/webpos/pay/payOnline.tk");
        }else {
            buffer.append(SuningUrl.MST_LSY_BASE_URL).append("pos-order/pay/payOnline.tk");
        }
        return buffer.toString();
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
