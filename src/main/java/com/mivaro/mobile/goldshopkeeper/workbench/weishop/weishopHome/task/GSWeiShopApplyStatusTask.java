/*
 * Asks for the shop's status by sending a caller-supplied parameter list to a fixed endpoint, and
 * maps the JSON reply to a GsWeiShopStatusBean. Callers must call setParams before the task runs,
 * because the request body is read straight from that field.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class GSWeiShopApplyStatusTask extends GSSuningJsonTask {
    /**
     * Kept by reference, not copied, so changes the caller makes to the list after setParams
     * appear in the request body. It stays null until setParams is called.
     */
    private List<NameValuePair> params;

    public List<NameValuePair> getParams() {
        return params;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("weidian/store/getStoreStatusForH5.tk");
        return urlBuffer.toString();

    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Success only needs the reply to map to a non-null bean; no status field inside the
            // bean is checked, unlike the search tasks.
            GsWeiShopStatusBean resp = GsonHelper.toType(jsonObject, GsWeiShopStatusBean.class);
            if (resp != null) {
                return new BasicNetResult(true, resp);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
