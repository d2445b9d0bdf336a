/*
 * Takes one store activity entry offline by POSTing its enterActivityId to the offline endpoint.
 * setParams must set that id first, or null is sent. The reply is parsed into
 * GSShopActivityDeleteResp, the response type the delete task also uses, and returned in a result
 * flagged true. A null parse, a parse exception or a network error returns a false result with no
 * payload.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.GSShopActivityDeleteResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSShopActivityOffLineTask extends GSSuningJsonTask {
    private String enterActivityId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Only the entry id is sent, the same body shape as the delete task, but aimed at a
        // different endpoint.
        params.add(new BasicNameValuePair("enterActivityId", enterActivityId));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("activity/open/offLineStoreActivity.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Errors reach the shared handler first, then map to a false result whatever their cause.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    public void setParams(String enterActivityId) {
        this.enterActivityId = enterActivityId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult basicNetResult;
        try {
            // Reuses the delete response type. A thrown parse exception is caught below and a null
            // parse takes the else branch, and both yield a false result.
            GSShopActivityDeleteResp resp = GsonHelper.toType(json, GSShopActivityDeleteResp.class);
            if (null != resp) {
                basicNetResult = new BasicNetResult(true, resp);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        return basicNetResult;
    }
}
