/*
 * Network task that sends a new store application to the submitApplication.tk endpoint and turns
 * the JSON reply into a result. The caller fills the parameter list with setParams, and the
 * overrides supply the method code, the URL and the body from it. A reply that parses into a
 * BaseRespBean gives a successful result carrying that bean. A null parse, a parse exception or a
 * network error each give a failed result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

/**
 * 描述:单个微店申请提交
 **/

public class GSSingleWeiShopSubmitTask extends GSSuningJsonTask {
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
        return 1;
    }

    /**
     * 设置请求的URL
     */
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("weidian/store/submitApplication.tk");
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
        // The base handler runs first; only the returned result below reflects this task's
        // parsing.
        super.onNetResponse(jsonResponse);
        BasicNetResult netResult;

        try {
            BaseRespBean baseRespBean = GsonHelper.toType(jsonResponse, BaseRespBean.class);
            // Only a null bean counts as failure here, so a reply whose data part is empty still
            // succeeds.
            if (baseRespBean != null) {//可能data为空
                netResult = new BasicNetResult(true, baseRespBean);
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
