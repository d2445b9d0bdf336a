/*
 * Sends the caller's parameters to the enterCloudHouse endpoint and parses the answer into a
 * PaymentInfoDcEppBean, the same bean type the payment-info task returns. The presenter builds the
 * parameter list and sets id 514, while this task supplies only the URL and the parsing. Network
 * errors produce a result built from the error message; other failures produce a plain failed
 * result.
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

public class EnterCloudHouseTask extends PSCSuningJsonTask {
    /**
     * Kept by reference as given, and getRequestBody returns this same list.
     */
    private List<NameValuePair> requestParams;

    public EnterCloudHouseTask(List<NameValuePair> requestParams) {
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
        StringBuffer urlSb = new StringBuffer(SuningUrl.LSY_ORDER).append("/srcb2bof/daichang/enterCloudHouse.tk");
        return urlSb.toString();
    }

    /**
     * Runs the base error handling and logs the error, then wraps the error's message in the
     * returned result.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningLog.i("GetPaymentInfoDcEppTask", "error=" + error);
        return new BasicNetResult( error.getMessage() );
    }

    /**
     * A null body makes toString throw inside the try, where it is caught, so it ends as a failed
     * result just like a parse error. A parse that returns null also fails here, unlike in the
     * lock and list tasks.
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
