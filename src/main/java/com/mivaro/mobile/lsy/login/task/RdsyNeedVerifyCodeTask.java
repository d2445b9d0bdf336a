/*
 * Posts an SMS-login ("duanxindl") query for one user name to the rdsy needVerifyCode endpoint.
 * The constructor captures the device fingerprint token and the user name. getRequestPara turns
 * them, plus key-config and device values, into a JSON string, and getRequestBody AES-encrypts
 * that string into a single form field. onNetResponse decrypts the reply, records statistics and
 * passes it to LsySuningTaskBiz, which builds the result from the reply and this task's class.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.base.network.LsySuningTaskBiz;
import com.mivaro.mobile.lsy.login.bean.RdsyNeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RdsyNeedVerifyCodeTask extends LsyBaseSuningJsonTask<RdsyNeedVerifyCodeResp> {
    /**
     * Read once in the constructor, so every body this instance builds carries the same token,
     * even if the body is built again later.
     */
    private String dfpToken;
    private String username;

    public RdsyNeedVerifyCodeTask(String username) {
        this.dfpToken = DeviceFpManager.getToken();
        this.username = username;
    }

    /**
     * A JSONException stops filling at the failing put and is only logged, so the string returned
     * may hold a partial body that still gets encrypted and sent.
     */
    private String getRequestPara() {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("sceneId", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginSceneId());
            jsonBody.put("stepFlag", "8763EC7BB5D7EEE18EDD1E4BD59A1679");
            jsonBody.put("appCode", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginAppCode());
            JSONObject jsonData = new JSONObject();
            jsonData.put("ways", "duanxindl");
            jsonData.put("channel", "MOBILE");
            jsonData.put("orderChannel", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel());
            jsonData.put("dfpToken", dfpToken);
            jsonData.put("detect", LsyLoginManager.getDetectData(Collector.SCENE.LOGIN));
            jsonData.put("appVersion", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().versionName);
            jsonData.put("loginTheme", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginTheme());
            // A null or empty name leaves out both keys instead of sending empty values; a
            // non-empty name fills both with the same string.
            if (!TextUtils.isEmpty(username)) {
                jsonData.put("userName", username);
                jsonData.put("cntctMobileNum", username);
            }
            jsonBody.put("data", jsonData);
        } catch (JSONException e) {
            SuningLog.e(this, e);
        }
        // Logs the body before encryption; the encrypted form exists only in getRequestBody.
        SuningLog.i("jsonBody " + jsonBody.toString());
        return jsonBody.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        String requestPara = null;
        try {
            requestPara = AESUtils.encodeAESBase64UrlSafe(getRequestPara());
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        if (requestPara != null) {
            nameValuePairs.add(new BasicNameValuePair("_x_rdsy_block_", requestPara));
        }
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so this relies on RDSY_URL ending with one.
        return SuningUrl.RDSY_URL + "rdsy/needVerifyCode.do";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject rawData) {
        // The decrypted object replaces rawData before logging and before the success handling
        // below. Passing getRequestBody() to the statistics call runs getRequestPara and the
        // encryption a second time.
        rawData = AESUtils.parseRdsyResponse(rawData);
        SuningLog.d(rawData.toString());
        LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(rawData, getUrl(), getRequestBody(), getClass().getName());
        return LsySuningTaskBiz.getInstance().netResponseSuccess(rawData, getClass());
    }
}
