package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.parser.AssociatedInfoParser;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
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
 * Queries which third-party accounts the member is associated with; the answer is also kept
 * ("account_associated_info") for the login page's quick-login choice. Result data:
 * AccountAssociatedInfo.
 */
public class AssociatedInfoTask extends SuningJsonTask {
    private String custNum;

    public AssociatedInfoTask(Context context) {
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/queryBindRelation";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        SuningSP.getInstance().putPreferencesVal("account_associated_info", json.toString());
        return new BasicNetResult(true, AssociatedInfoParser.parse(json));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
