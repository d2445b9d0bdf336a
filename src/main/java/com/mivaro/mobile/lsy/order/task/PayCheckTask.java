/*
 * Sends a pay-check request whose parameters the caller builds in full, to the order base URL plus
 * "pay/payCheck.tk". The response type is PayCheckRespBean, given by the generic argument.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;

import java.util.ArrayList;
import java.util.List;

public class PayCheckTask extends LsySuningJsonTask<PayCheckRespBean> {
    /**
     * Starts empty, so a task used without setParams sends no parameters. setParams swaps in the
     * caller's list by reference rather than copying it.
     */
    private List<NameValuePair> payCheckParams = new ArrayList<>();


    public void setParams(List<NameValuePair> payCheckList) {
        this.payCheckParams = payCheckList;
    }


    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the stored list itself, so edits the caller makes after setParams still reach
        // the request.
        return payCheckParams;
    }


    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append("pay/payCheck.tk");
        return sb.toString();
    }
}
