/*
 * Sends a not-like report. setRequestParams must run before the task executes: it adds the
 * caller's key/value pairs, then the user number, device id and type "1". getRequestBody returns
 * that list unchanged. A response counts as success only when its "message" is exactly "SUCCESS",
 * and network errors always give a failed result. The list is never cleared, so calling
 * setRequestParams twice repeats every pair.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.network.IMEINameValuePair;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.user.UserService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 不喜欢上报
 */
class NotLikeCollectTask extends SuningJsonTask {

    private List<NameValuePair> params = new ArrayList<>();

    // 参数按 key, value 成对传入
    public void setRequestParams(String... params) {
        // Pairs are taken at odd i: i=1 adds (params[0], params[1]) and moves nextKey to 4, then
        // i=3 adds (params[2], params[3]). A trailing key with no value, as in ("a", "1", "b"), is
        // dropped.
        int nextKey = 2;
        for(int i=1,n=params.length;i<n;++i) {
            if(i == nextKey-1) {
                BasicNameValuePair p = new BasicNameValuePair(params[i-1], params[i]);
                nextKey += 2;
                this.params.add(p);
            }
        }
        this.params.add(new BasicNameValuePair("u", getCustNum()));
        this.params.add(new IMEINameValuePair("c", AppEnvironment.getInstance().getDeviceInfo().deviceId));
        this.params.add(new BasicNameValuePair("type", "1"));
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return this.params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.RPSSPORTAL_SUNING_COM + "rpss-portal/userNotLike/collect.jsonp";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object obj) {
        JSONObject json = (JSONObject) obj;
        return parseResponse(json);
    }

    /**
     * Falls back to "" when no UserService is available.
     */
    private String getCustNum() {
        String cno = "";
        UserService userService = AppEnvironment.getInstance().getUser();
        if(userService != null) {
            cno = userService.getCustNum();
        }
        return cno;
    }

    /**
     * A missing "message" reads as "" and so gives a failed result; the comparison is
     * case-sensitive.
     */
    public SuningNetResult parseResponse(JSONObject json) {
        String message = json.optString("message");
        if(TextUtils.equals("SUCCESS", message)) {
            return new BasicNetResult(true);
        } else {
            return new BasicNetResult(false);
        }
    }
}
