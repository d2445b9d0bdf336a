/*
 * Sends a safety-verification check for an order to checkSafeVerificate, filling the body through
 * BaseRequest's varargs setParams and fillRequestData hooks.
 */
package com.mivaro.payment.processor.request;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 安全校验
 */
public class CheckSafeVerificateRequest extends BaseRequest {

    public String omsOrderId;
    public String posMergeId;
    public String payType;
    public String channel;
    public String uuid;
    public String payCode;

    public CheckSafeVerificateRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Needs at least five arguments, in the order omsOrderId, posMergeId, payType, channel, uuid,
     * and a sixth, if present, becomes payCode. With exactly five, payCode keeps its earlier
     * value, which is null on a new instance.
     */
    @Override
    protected void setParams(String... params) {
        omsOrderId = params[0];
        posMergeId = params[1];
        payType = params[2];
        channel = params[3];
        uuid = params[4];
        if (params.length > 5) {
            payCode = params[5];
        }
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {

        // The two order identifiers and payCode are optional and dropped when null or empty, while
        // payType, channel and uuid are always added, even when null.
        if (!TextUtils.isEmpty(omsOrderId)) {
            list.add(new SuningNameValuePair("omsOrderId", omsOrderId));

        }
        if (!TextUtils.isEmpty(posMergeId)) {
            list.add(new SuningNameValuePair("posMergeId", posMergeId));
        }

        list.add(new SuningNameValuePair("payType", payType));
        list.add(new SuningNameValuePair("channel", channel));
        list.add(new SuningNameValuePair("uuid", uuid));
        if (!TextUtils.isEmpty(payCode)) {
            list.add(new SuningNameValuePair("payCode", payCode));
        }


    }

    @Override
    public String getAction() {
        return "/pospay/check/checkSafeVerificate.do";
    }
}
