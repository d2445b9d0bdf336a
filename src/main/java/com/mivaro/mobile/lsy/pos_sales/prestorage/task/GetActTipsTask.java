/*
 * Fetches activity tips with a parameterless GET to a fixed JSON resource under the CMS_NEW base,
 * and maps the reply to ActTipsBean. Errors and failed conversions give a failed result.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActTipsBean;

import java.util.List;

import org.json.JSONObject;

public class GetActTipsTask extends PSCSuningJsonTask {
    /**
     * No parameters are sent, and null rather than an empty list is returned as the body.
     */
    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        // The path is appended to CMS_NEW, not to the PSC base that the other tasks in this
        // package use, and the path carries its own leading slash.
        return new StringBuilder(SuningUrl.CMS_NEW).append("/api/app/yspzzx.json").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Success needs a non-null ActTipsBean. A null conversion or a caught exception returns
        // failure without payload.
        try {
            ActTipsBean tipsBean = GsonHelper.toType(json, ActTipsBean.class);
            if (tipsBean != null) {
                return new BasicNetResult(true, tipsBean);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
