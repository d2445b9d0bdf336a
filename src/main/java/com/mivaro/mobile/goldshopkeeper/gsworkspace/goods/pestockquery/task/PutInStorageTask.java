/*
 * Sends a cloud transfer application for warehousing as a POST, passing the caller's pairs through
 * unchanged, and types the reply to BaseRespBean. No response hooks are overridden, so all result
 * handling comes from the base task.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.List;

/**
 * 一云多店申请入库
 */
public class PutInStorageTask extends LsySuningJsonTask<BaseRespBean> {

    /**
     * Kept as the caller's own list, and getRequestBody returns the same instance each time.
     */
    private List<NameValuePair> requestParams;

    public PutInStorageTask(List<NameValuePair> nameValuePairs) {
        this.requestParams = nameValuePairs;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return requestParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + "inventory/cloudAllotApplicationForWarehousing.tk";
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
