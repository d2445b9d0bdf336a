/*
 * Sends a request to create a collage activity, built from the name/value pairs the caller
 * supplies. The overridden hooks give the method code, the URL and the body. The two response
 * hooks turn the server reply or a network error into a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.task;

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
 * 拼团创建
 */
public class GSCreateCollageTask extends GSSuningJsonTask {

    /**
     * Stored by reference and returned as-is by getRequestBody, so changes the caller makes to the
     * list after setParams still reach the request body.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        // Method code 1, the same as the modify and choose-goods tasks; the search and query tasks
        // return 0.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        // The relative path is appended with no separator, so the URL is well formed only if the
        // base constant ends with one.
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL)
                .append("weidian/group/createCollageActivity.tk")
                .toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handling runs first; the result is then always a failure that carries no
        // payload.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);

            // Any reply that parses counts as success, whatever its code field holds. Callers must
            // inspect the returned BaseRespBean themselves, unlike in the choose-goods task, which
            // checks the code.
            if (baseRespBean != null) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A parse exception is printed and reported as a failure with no payload, so callers
            // never see the exception itself.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

}
