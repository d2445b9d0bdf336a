/*
 * Fetches the details of one store. The caller fills the request with setParams, and the base task
 * reads those pairs back through getRequestBody and sends them to the getStoreInfo address that
 * getUrl builds. The reply JSON is turned into a GSWeiShopModifyBeanReq. Network errors, a null
 * parse result and parse exceptions all end in a failed BasicNetResult; only a non-null parsed
 * bean gives success, and that result carries the bean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.bean.GSWeiShopModifyBeanReq;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GSSingleWeiShopModifyDetailTask extends GSSuningJsonTask {

    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Hands over the same list that setParams stored, so params must be set before the task
        // runs.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("weidian/store/getStoreInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 0 for this read, while the modify task returns 1; the base task interprets the
        // value.
        return 0;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // The base handler runs first. A parse exception falls through to the failed result at
            // the end, so callers never see the exception.
            GSWeiShopModifyBeanReq res = GsonHelper.toType(json,GSWeiShopModifyBeanReq.class);
            if (null != res) {
                return new BasicNetResult(true, res);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
