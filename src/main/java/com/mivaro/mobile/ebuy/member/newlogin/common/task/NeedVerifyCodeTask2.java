/*
 * Asks the passport host whether logging in with a given user name needs a picture verification
 * code. The constructor fixes the user name and the protocol version. getRequestBody then
 * assembles form fields with the theme, channel, risk-detection payload, app version and
 * device-fingerprint token, sent by POST with an XMLHttpRequest header. Both encryption hooks
 * return true. onNetResponse wraps the reply in a NeedVerifyCodeNewModel inside a successful
 * result, while network errors give a bare failure.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.NeedVerifyCodeNewModel;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 是否需要验证码获取
 */
public class NeedVerifyCodeTask2 extends SuningJsonTask {
    private String username;

    private String version;

    public NeedVerifyCodeTask2(String username) {
        this.username = username;
        // The version is always "3.0", so the empty check in getRequestBody always passes and the
        // version field is always sent.
        this.version = "3.0";
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/" + "needVerifyCode";
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new header map is built on each call, holding only the X-Requested-With header.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Requested-With", "XMLHttpRequest");
        return headers;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> optionBatchParameters = new ArrayList<NameValuePair>();
        DeviceInfoService pService;
        // The device info service is used only for its versionName further down.
        pService = LoginApplication.getInstance().getDeviceInfoService();
        NameValuePair loginTheme = new BasicNameValuePair("loginTheme", "b2c");
        optionBatchParameters.add(loginTheme);
        if (!TextUtils.isEmpty(version)) {
            NameValuePair nameValuePair = new BasicNameValuePair("version",
                    version);
            optionBatchParameters.add(nameValuePair);
        }
        // A null or empty user name leaves the username field out entirely rather than sending it
        // blank.
        if (!TextUtils.isEmpty(username)) {
            NameValuePair nameValuePair = new BasicNameValuePair("username",
                    username);
            optionBatchParameters.add(nameValuePair);
        }
        NameValuePair nameValuePair6 = new BasicNameValuePair("loginChannel", "208000202003");
        optionBatchParameters.add(nameValuePair6);
        // The detect field carries the risk-detection payload collected for the REGISTER scene.
        NameValuePair mmParam = new BasicNameValuePair(
                "detect",
                MMUtils.getMMParam(Module.getApplication(),
                        com.mivaro.mmds.Collector.SCENE.REGISTER));
        optionBatchParameters.add(mmParam);

        NameValuePair suningAppVersionName = new BasicNameValuePair(
                "appVersion", pService.versionName);
        optionBatchParameters.add(suningAppVersionName);
        // The device-fingerprint token is read at the moment the body is built.
        NameValuePair nameValuePair8 = new BasicNameValuePair("dfptoken",
                DeviceFpManager.getToken());
        optionBatchParameters.add(nameValuePair8);
        NameValuePair nameValuePair9 = new BasicNameValuePair("terminal","MOBILE");
        optionBatchParameters.add(nameValuePair9);
        return optionBatchParameters;
    }

    @Override
    public boolean encryptRequestBody() {
        // Both encryption hooks return true, while the parameters above are assembled in plain
        // text.
        return true;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public SuningNetResult onNetResponse(Object result) {
        return parseResponse((JSONObject) result);

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    /**
     * 解析是否需要图片验证码
     */
    public SuningNetResult parseResponse(JSONObject jObj) {
        // The whole reply goes to the model without a code check, so any parsed reply counts as
        // success.
        NeedVerifyCodeNewModel model = new NeedVerifyCodeNewModel(jObj);
        return new BasicNetResult(true, model);
    }
}
