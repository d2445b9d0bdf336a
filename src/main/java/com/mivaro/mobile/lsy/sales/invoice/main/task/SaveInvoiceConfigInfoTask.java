/*
 * Builds a request that saves invoice settings, answered with a BaseRespBean. The
 * SaveInvoiceConfigInfoReqBean is given at construction, and its getters are read each time
 * getRequestBody runs. As a result, the values sent are the bean's values when the body is built,
 * not when the task was created.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SaveInvoiceConfigInfoReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存发票信息配置
 */
public class SaveInvoiceConfigInfoTask extends LsySuningJsonTask<BaseRespBean> {
    /**
     * Held by reference and never null-checked, so a null bean makes getRequestBody throw
     * NullPointerException on its first getter call.
     */
    private SaveInvoiceConfigInfoReqBean reqBean;

    public SaveInvoiceConfigInfoTask(SaveInvoiceConfigInfoReqBean reqBean) {
        this.reqBean = reqBean;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on each call, holding twelve pairs in a fixed order: invoice type,
        // the receiver's name, phone and address, then region codes and names from province down
        // to town. The keys are the form field names, so they must match what the server reads.
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("invoiceAbleType", reqBean.getInvoiceAbleType()));
        list.add(new BasicNameValuePair("receiveName", reqBean.getReceiveName()));
        list.add(new BasicNameValuePair("receiveTel", reqBean.getReceiveTel()));
        list.add(new BasicNameValuePair("receiveAddress", reqBean.getReceiveAddress()));
        list.add(new BasicNameValuePair("provCode", reqBean.getProvCode()));
        list.add(new BasicNameValuePair("cityCode", reqBean.getCityCode()));
        list.add(new BasicNameValuePair("districtCode", reqBean.getDistrictCode()));
        list.add(new BasicNameValuePair("townCode", reqBean.getTownCode()));
        list.add(new BasicNameValuePair("provName", reqBean.getProvName()));
        list.add(new BasicNameValuePair("cityName", reqBean.getCityName()));
        list.add(new BasicNameValuePair("districtName", reqBean.getDistrictName()));
        list.add(new BasicNameValuePair("townName", reqBean.getTownName()));
        return list;
    }

    @Override
    public String getUrl() {
        // Like the config query, the path is a literal string rather than an InterfaceURL
        // constant, and it carries its own srcmf segment.
        return new StringBuilder(SuningUrl.PSC_SRCMF_BASE_URL)
                .append("srcmf/invoice/saveInvoiceConfigInfo.tk").toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
