/*
 * Network task that asks the getStoreInfo.tk endpoint for one store's details and parses the reply
 * into a GSWeiShopSingleBeanReq. The caller fills the parameters with setParams, and the overrides
 * supply the method code, the URL and the body from them. Unlike the two submit tasks, getMethod
 * returns 0 here rather than 1. A null parse, a parse exception or a network error each give a
 * failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.bean.GSWeiShopSingleBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述:单个微店详情
 **/

public class GSSingleWeiShopTask extends GSSuningJsonTask {
    /**
     * Both getParams and getRequestBody return this list, so it stays null until setParams is
     * called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    /**
     * 设置指明请求方式：Http get or post
     */
    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * 设置请求的URL
     */
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("weidian/store/getStoreInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonResponse) {
        super.onNetResponse(jsonResponse);
        BasicNetResult netResult;

        try {
            GSWeiShopSingleBeanReq resp = GsonHelper.toType(jsonResponse, GSWeiShopSingleBeanReq.class);
            // A non-null response object counts as success even if its data part is null; the
            // activity checks that separately.
            if (resp != null) {
                netResult = new BasicNetResult(true, resp);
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
