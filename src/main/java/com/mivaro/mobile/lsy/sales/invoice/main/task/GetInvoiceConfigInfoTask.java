/*
 * Fetches invoice configuration for one scene. The constructor records the scene, and
 * getRequestBody sends it as the only "scene" parameter. Its path sits under a different base URL
 * from the order invoice tasks, and the base class parses the reply.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceConfigInfoRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票抬头判断
 */
public class GetInvoiceConfigInfoTask extends LsySuningJsonTask<InvoiceConfigInfoRespBean> {

    private String scene;

    public GetInvoiceConfigInfoTask(String scene) {
        this.scene = scene;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Built fresh on each call, so each request carries only the scene value.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("scene", scene));
        return params;
    }

    @Override
    public String getUrl() {
        // Uses the srcmf base URL, so a change to the order base URL does not affect this task.
        return SuningUrl.PSC_SRCMF_BASE_URL + "srcmf/invoice/getInvoiceConfigInfo.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
