/*
 * Fetches the copywriting list that matches the version number the user service holds and parses
 * the reply into MSTOUMResp. The base task drives getRequestBody, getUrl and getMethod, then one
 * of the response hooks. Both hooks call the base hook first and return a BasicNetResult that is
 * successful only when a model was parsed, the same pattern as the advertising switch task.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.MSTOUMResp;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MSTGetOUMTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // The version number comes from a static call when the body is built, not when the task is
        // created, so a version stored between creating and sending the task is the one sent.
        String oumVersion = PSCUserService.getOUMVersionNo();
        // The value is passed through as read, with no substitution when it is null or empty.
        params.add(new BasicNameValuePair("versionNo", oumVersion));
        return params;
    }

    @Override
    public String getUrl() {
        // The path is appended to the home notice base URL, the same host as the advertising
        // switch endpoint, so both move together if that base changes.
        return new StringBuffer(SuningUrl.HOME_NOTICE_BASE_URL)
                .append("notice/queryCopywritingList.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        try {
            MSTOUMResp model = GsonHelper.toType(response, MSTOUMResp.class);
            // A null model and any parse exception both end as a failed BasicNetResult without
            // data.
            return model != null ? new BasicNetResult(true, model) : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
