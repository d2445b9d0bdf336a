/*
 * Asks the passport service at ids/needVerifyCode whether a login for the given user name needs a
 * verification code, posting form fields with an XMLHttpRequest header. The reply is typed as
 * NeedVerifyCodeResp through the LsyBaseSuningJsonTask type argument. It shares the endpoint and
 * header with NeedVerifyCodeTaskOld but sends version 3.0 and always includes detect data for the
 * LOGIN scene.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.login.bean.NeedVerifyCodeResp;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @classname :NeedVerifyCodeTask
 * @description :询问是否需要校验码接口
 */
public class NeedVerifyCodeTask extends LsyBaseSuningJsonTask<NeedVerifyCodeResp> {
    private String mLogonId;

    public NeedVerifyCodeTask(String logonId) {
        mLogonId = logonId;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, and X-Requested-With is the only header set here.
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
            // The field is skipped when the logon id is null or empty, so the request then carries
            // no username at all.
            params.add(new BasicNameValuePair("username", mLogonId));
        }
        //设备检测数据
        params.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.LOGIN)));
        //版本号
        params.add(new BasicNameValuePair("version", "3.0"));
        //登录渠道
        KeyFactory fDfp = new KeyFactory(KeyConfig.APPNAME);
        // A second KeyFactory built from the same KeyConfig.APPNAME supplies the DFP channel,
        // while the first supplied loginTheme.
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
    public int getMethod() {
        return 1;
    }
}
