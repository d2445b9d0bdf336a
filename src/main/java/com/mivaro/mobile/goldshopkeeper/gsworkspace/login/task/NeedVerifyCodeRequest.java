/*
 * Asks the passport service whether a login name must pass a verification-code check. It extends
 * SuningJsonTask directly, adds its own header and calls no superclass hooks. Every JSON reply is
 * wrapped as a success, and the caller interprets it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/***
 * 判断用户输入的登录名称是否开启验证码机制
 */
public class NeedVerifyCodeRequest extends SuningJsonTask {
    private String username;
    public NeedVerifyCodeRequest(String username) {
        this.username = username;
    }
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> head = new HashMap<String, String>();
        // Marks the request as an XMLHttpRequest for the server.
        head.put("X-Requested-With", "XMLHttpRequest");
        return head;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/needVerifyCode";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("loginTheme", "b2c"));
        // An empty or null username is left out rather than sent blank, so the body then holds
        // only loginTheme and version.
        if(!TextUtils.isEmpty(username)){
            params.add(new BasicNameValuePair("username", username));
        }
        params.add(new BasicNameValuePair("version", "1.0"));
        return params;
    }

    /**
     * No field is read here, so any JSON reply, even one asking for a code or reporting an error,
     * yields success with the raw object.
     */
    public SuningNetResult parseResult(JSONObject jsonObject) {
        return new BasicNetResult(true, jsonObject);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        // Only the error message is kept; the error type is not passed on.
        return new BasicNetResult(suningNetError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return parseResult((JSONObject) o);
    }
}
