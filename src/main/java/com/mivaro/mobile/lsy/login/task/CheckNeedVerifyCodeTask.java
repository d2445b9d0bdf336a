/*
 * Asks the registration service whether a verification code must be shown and reduces the answer
 * to a boolean result. The request sends only app and device context. getRequestBody supplies the
 * fields, getUrl points at checkshow.do on SuningUrl.REG_SUNING_COM, and onNetResponse or
 * onNetErrorResponse builds the result.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.util.DeviceFpinterManager;
import com.mivaro.mobile.lsy.base.util.NetConnectionUtils;
import com.mivaro.mobile.lsy.login.config.DLConstants;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @classname :CheckNeedVerifyCodeTask
 * @description :检查是否需要验证码
 */
public class CheckNeedVerifyCodeTask extends SuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // No phone number or user name is sent. The fields match the trailing block of
        // CheckAndSendNewTask, with detect collected for the REGISTER scene.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        params.add(new BasicNameValuePair("appVersion", LsyLoginManager.getVersionName()));
        params.add(new BasicNameValuePair("ip", NetConnectionUtils.getPhoneIp()));
        params.add(new BasicNameValuePair("dfpToken", DeviceFpinterManager.requestToken()));
        params.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.REGISTER)));
        params.add(new BasicNameValuePair("channel", DLConstants.DFP_CHANNEL));
        params.add(new BasicNameValuePair("appCode", DLConstants.DEVICEFP_APPCODE));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/checkshow.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A transport error keeps only the error's message, whereas CheckAndSendNewTask passes
        // errorType.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The result is true only when ret.code equals COMPLETE ignoring case. A missing ret, a
        // missing code or any other code all give false, so a false result covers both a different
        // server answer and a malformed reply.
        JSONObject retJson = json.optJSONObject("ret");
        String code;
        if (retJson == null) {
            return new BasicNetResult(false);
        }
        code = retJson.optString("code");
        if (!TextUtils.isEmpty(code) && "COMPLETE".equalsIgnoreCase(code)) {
            return new BasicNetResult(true);
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
