package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.AssociatedAccountType;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends a third-party token (QQ, or the key of an association to take over) for the passport to
 * check and associate; failure data is the answer's message.
 */
public class AuthStatusTask extends SuningJsonTask {
    private String authCode;
    private AssociatedAccountType associatedType;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAssociatedType(AssociatedAccountType associatedType) {
        this.associatedType = associatedType;
    }

    public AssociatedAccountType getAssociatedType() {
        return associatedType;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/checkAuthStatus";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("provider", associatedType == null ? "" : associatedType.getProvider()));
        params.add(new BasicNameValuePair("accessToken", authCode));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json != null && "0".equals(json.optString("code"))) {
            return new BasicNetResult(true);
        }
        return new BasicNetResult(false, json == null ? null : json.optString("msg"));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error == null ? null : error.getMessage());
    }
}
