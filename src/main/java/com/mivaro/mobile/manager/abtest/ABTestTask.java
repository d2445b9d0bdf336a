/*
 * Requests AB experiment results, picking the endpoint from an encryption flag captured at
 * construction. In encrypted mode the device number, app version and terminal type go in the
 * request body; otherwise the version and terminal type are placed in the URL path and the body is
 * null. A response with code "0" yields a success result holding its data array, which
 * ABTestManager.saveResult reads as a JSONArray. Any other code, or a network error, yields a
 * failed result, which makes the manager clear stored values.
 */
package com.mivaro.mobile.manager.abtest;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * AB测试请求类
 *
 */
public class ABTestTask extends SuningJsonTask {
    private Context context;
    private boolean encryptEnabled;

    /**
     * 构造方法
     *
     * @param context context
     */
    public ABTestTask(Context context) {
        this.context = context;
        // Read once, so getRequestBody and getUrl always agree for this task even if the setting
        // changes later.
        encryptEnabled = SuningCaller.getInstance().isEncryptEnable();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Stays null when encryption is off, since the parameters travel in the URL instead.
        List<NameValuePair> parameters = null;
        if (encryptEnabled) {
            parameters = new ArrayList<>();
            String version = ApkUtil.getVersionName(context);
            parameters.add(new BasicNameValuePair("deviceNo", getDeviceId()));
            parameters.add(new BasicNameValuePair("appVersion", version));
            // "20000" is the same terminal type used as the URL's final segment in the other mode.
            parameters.add(new BasicNameValuePair("teminalType", "20000"));
        }
        return parameters;
    }

    @Override
    public String getUrl() {
        String mUrl = "";
        if (encryptEnabled) {
            mUrl = SuningUrl.MPCS_SUNING_COM + "mpcs/abTest.do";

        } else {
            // The version name keeps its dots here, unlike the suffix ABTestManager builds for
            // keys.
            mUrl = SuningUrl.M_SUNING_COM + "mts-web/abTest/" + getPathPrefix()
                    + "/" + ApkUtil.getVersionName(context) + "/20000.do";
        }
        return mUrl;
    }

    private String getPathPrefix() {
        return "";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false, error);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {

        BasicNetResult basicNetResult;
        // optJSONArray gives null when data is absent, and the manager treats a null array like a
        // failure.
        if ("0".equals(response.optString("code"))) {
            basicNetResult = new BasicNetResult(true, response.optJSONArray("data"));
        } else {
            basicNetResult = new BasicNetResult(false, "");
        }
        return basicNetResult;
    }

    @Override
    public boolean encryptResponseBody() {
        return true;
    }

    @Override
    public boolean encryptRequestBody() {
        return true;
    }

    public String getDeviceId() {
        return "";
    }
}
