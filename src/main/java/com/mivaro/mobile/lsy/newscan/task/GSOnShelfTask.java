/*
 * Posts caller-supplied pairs to the on-shelf endpoint. The base task parses the reply as a
 * DataStringBean, the type ScanCodePresenter checks for under id 20.
 */
package com.mivaro.mobile.lsy.newscan.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;

import java.util.List;

/**
 * 再平台商品上架
 */
public class GSOnShelfTask extends LsySuningJsonTask<DataStringBean> {

    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the caller's list unchanged, or null if setParams was never called.
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "goods/prototype/onShelf.tk";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }
}
