/*
 * Wraps one call to the freight invoicing check path under the order base URL. The constructor
 * stores a string supplied by the caller, getRequestBody sends it as the only "checkFreightReqVo"
 * parameter, and the base task class runs the request through getUrl and getMethod.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交校验
 */
public class CheckFreightInvoicingTask extends LsySuningJsonTask<CheckFreightRespBean> {

    /**
     * Sent exactly as given; the task neither builds nor inspects it, so the caller must pass it
     * already formed.
     */
    private String checkFreightReqVo;

    public CheckFreightInvoicingTask(String checkFreightReqVo) {
        this.checkFreightReqVo = checkFreightReqVo;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, so every request carries only this one parameter.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("checkFreightReqVo", checkFreightReqVo));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_ORDER_URL + "invoice/checkFreightInvoicing.tk";
    }

    @Override
    public int getMethod() {
        // Returns 1, where every other invoice task in this package returns 0; the base class
        // reads this value.
        return 1;
    }
}
