/*
 * Fetches the app switch list: an empty parameter list is sent to switch/getList.tk under
 * PSC_SRCMF_BASE_URL with method 0, and the reply is parsed into MSTAppSwitchResp. Both callbacks
 * run the base-class handling first and then build their own result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAppSwitchResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *应用开关
 */
public class GSGetAppSwitchTask extends GSSuningJsonTask {

    public GSGetAppSwitchTask() {
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "switch/getList.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        // A network error never carries a payload, so callers get only the failure flag.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        try {
            MSTAppSwitchResp respBean = GsonHelper.toType(jsonObject, MSTAppSwitchResp.class);
            // No response code is checked here, unlike the member and role tasks: any reply that
            // parses to a non-null bean counts as success, even one that reports an error.
            if (respBean != null) {
                result = new BasicNetResult(true, respBean);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
