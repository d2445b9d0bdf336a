/*
 * Submits changed store information. The caller fills the request with setParams, and the pairs
 * are sent through getRequestBody to the modifyStoreInfo address that getUrl builds. The reply is
 * parsed only into the generic BaseRespBean, so success means a parsable reply, not a checked
 * status. Network errors, a null parse result and parse exceptions all give a failed
 * BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.task;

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

public class GSSingleWeiShopModifyTask extends GSSuningJsonTask {

    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns the list stored by setParams unchanged, so the pairs must be set before the task
        // is executed.
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("weidian/store/modifyStoreInfo.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Returns 1, which differs from the 0 returned by the detail task; the base task decides
        // what the value means.
        return 1;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // No status field of BaseRespBean is examined here, so any non-null parse counts as
            // success.
            BaseRespBean res = GsonHelper.toType(json,BaseRespBean.class);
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
