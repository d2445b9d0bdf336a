/*
 * Submits a payment using a parameter list that the caller builds, and returns the server's reply
 * as an InitPayInfoResp. setParam must supply the list before the task runs. getRequestBody hands
 * that list to the base unchanged. The endpoint is the base address joined with
 * InterfaceURL.PSC_PAYMENT_PAY_SUBMIT_V2. Unlike the coupon tasks, this task does not check the
 * reply's code.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.payment.bean.InitPayInfoResp;

import java.util.List;

import org.json.JSONObject;

public class InitPayInfoTask extends PSCSuningJsonTask {

    /**
     * The caller's list is stored and returned as the same object, not a copy; if setParam is
     * never called, the body is null.
     */
    private List<NameValuePair> payParams;

    public void setParam(List<NameValuePair> payParams){
        this.payParams = payParams;
    }

    @Override
    public int getMethod() {
        // Returns 1, where the coupon query tasks return 0.
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_BASE_SRCSKF_URL).append(InterfaceURL.PSC_PAYMENT_PAY_SUBMIT_V2);
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return payParams;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult netResult = null;
        try {
            InitPayInfoResp initPayInfoResp = GsonHelper.toType(jsonObject, InitPayInfoResp.class);
            // Any non-null parsed reply counts as success, even one whose own code reports a
            // failure, so callers must read the code from InitPayInfoResp themselves.
            if (initPayInfoResp != null) {
                netResult = new BasicNetResult(true, initPayInfoResp);
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
