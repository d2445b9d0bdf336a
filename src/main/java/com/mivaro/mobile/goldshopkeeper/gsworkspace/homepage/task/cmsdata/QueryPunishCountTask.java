/*
 * Requests the number of pending punishments for the logged-in store and turns the reply into a
 * result object. getRequestBody sends the store code from the login manager as the only parameter.
 * getUrl appends the punish path to the boss base URL. onNetResponse parses the whole JSON reply
 * into DataIntegerBean, and network errors and parse failures both become unsuccessful results.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.BaseTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.DataIntegerBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryPunishCountTask extends BaseTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read when the body is built, so it belongs to whoever is logged in
        // when the task runs.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.PSC_BASE_BOSS_URL).append("punish/store/queryTodoStorePunishCountForApp.do");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class handles the error first; the returned result has success false and the
        // error message as its payload.
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, error.getMessage());
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        // Any exception while parsing is logged and turned into a failed result instead of
        // propagating.
        try {
            DataIntegerBean bean = new GsonBuilder().create().fromJson(response.toString(), DataIntegerBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
