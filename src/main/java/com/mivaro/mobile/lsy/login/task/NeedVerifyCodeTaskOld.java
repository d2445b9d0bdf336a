/*
 * Posts the same form fields as NeedVerifyCodeTask to the same ids/needVerifyCode endpoint, but
 * with version 1.0 and with detect data only when the caller marks the check as hand-operated. It
 * extends SuningJsonTask directly and returns the raw reply JSON in a successful BasicNetResult.
 * All interpretation of the reply is left to the caller.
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
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @classname :NeedVerifyCodeTaskOld
 * @description :询问是否需要校验码接口
 */
public class NeedVerifyCodeTaskOld extends SuningJsonTask {
    /**
     * Set at construction. When false, getRequestBody leaves out the detect field entirely.
     */
    private boolean isHandOperate;
    private String mLogonId;

    public NeedVerifyCodeTaskOld(String logonId, boolean isHandOperate) {
        mLogonId = logonId;
        this.isHandOperate = isHandOperate;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, and the header matches the one NeedVerifyCodeTask
        // sends.
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Requested-With", "XMLHttpRequest");
        return headers;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        KeyFactory f = new KeyFactory(KeyConfig.APPNAME);
        //appKey值
        params.add(new BasicNameValuePair("loginTheme", f.getSuningKey().getLoginTheme()));
        //用户登录名
        if (!TextUtils.isEmpty(mLogonId)) {
            params.add(new BasicNameValuePair("username", mLogonId));
        }
        //手动操作时附带设备检测数据
        if (isHandOperate) {
            // Detect data is collected for the LOGIN scene, as in NeedVerifyCodeTask.
            params.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.LOGIN)));
        }
        //版本号
        params.add(new BasicNameValuePair("version", "1.0"));
        //登录渠道
        KeyFactory fDfp = new KeyFactory(KeyConfig.APPNAME);
        // The channel comes from a second KeyFactory built from the same KeyConfig.APPNAME as the
        // loginTheme factory above.
        params.add(new BasicNameValuePair("loginChannel", fDfp.getSuningKey().getDFPChannel()));
        params.add(new BasicNameValuePair("viewType", "json"));
        //手机信息
        params.add(new BasicNameValuePair("terminal", "MOBILE"));
        params.add(new BasicNameValuePair("appVersion", LsyLoginManager.getVersionName()));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/needVerifyCode";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Only the error's message is kept, with no error type.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Every parsed reply counts as success whatever its code, so the caller must read the JSON
        // itself to learn whether a verification code is needed.
        return new BasicNetResult(true, json);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
