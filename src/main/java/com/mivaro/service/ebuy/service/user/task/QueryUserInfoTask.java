package com.mivaro.service.ebuy.service.user.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * Base information of the logged-in member; the result data is a UserInfo. The answer holds the
 * member fields in "data" (or at its top level).
 */
public class QueryUserInfoTask extends SuningJsonTask {

    private final String logonAccount;

    public QueryUserInfoTask(String logonAccount) {
        this.logonAccount = logonAccount;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + ("sit".equals(SuningUrl.ENVIRONMENT) ? "msi-web/" : "")
                + "api/member/queryMemberBaseInfo.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            data = json;
        }
        if (data.optString("custNum").isEmpty()) {
            return new BasicNetResult(0, json.optString("errorCode"));
        }
        return new BasicNetResult(true, new UserInfo(data, logonAccount));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(error.errorType, error.getMessage());
    }
}
