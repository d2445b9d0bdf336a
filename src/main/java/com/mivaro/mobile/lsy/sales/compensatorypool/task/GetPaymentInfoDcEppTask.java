/*
 * Requests the payment information for one compensatory order and parses it into a
 * PaymentInfoDcEppBean. The parameters (order number and login account) come ready-made from the
 * presenter, which runs the task under id 513. A successful parse yields a successful result with
 * the bean. A null bean, an exception or a null body yields a failed one, and network errors
 * produce a result carrying the error message.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.PaymentInfoDcEppBean;

import java.util.List;

import org.json.JSONObject;

/**
 * @file ：GetPaymentInfoDcEppTask
 * @description ：获取收款⼆维码
 */
public class GetPaymentInfoDcEppTask extends PSCSuningJsonTask {
    /**
     * Kept by reference as given; the same list object is returned as the request body.
     */
    private List<NameValuePair> requestParams;

    public GetPaymentInfoDcEppTask(List<NameValuePair> requestParams) {
        this.requestParams = requestParams;
    }

    @Override
    public int getMethod() {

        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        return this.requestParams;
    }

    @Override
    public String getUrl() {
        // The payment path sits under the pay segment rather than daichang, so it is the only
        // shown endpoint outside that group.
        StringBuffer urlSb = new StringBuffer(SuningUrl.LSY_ORDER).append("/srcb2bof/pay/getPaymentInfoDcEpp.tk");
        return urlSb.toString();
    }

    /**
     * Runs the base error handling and logs the error before wrapping its message in the result.
     * Whatever data that result holds, the presenter forwards only a PaymentInfoDcEppBean or null.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("GetPaymentInfoDcEppTask", "error=" + error);
        return new BasicNetResult( error.getMessage() );
    }

    /**
     * The base handler sees the raw body first. fastjson then maps it, and only a non-null bean
     * counts as success; a null bean or any exception, including one from a null body, returns a
     * failed result.
     */
    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        PaymentInfoDcEppBean paymentInfoDcEppBean = null;
        try {
            paymentInfoDcEppBean = JSON.parseObject(jsonObject.toString(), PaymentInfoDcEppBean.class);
            if (null != paymentInfoDcEppBean) {
                return new BasicNetResult(true, paymentInfoDcEppBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
