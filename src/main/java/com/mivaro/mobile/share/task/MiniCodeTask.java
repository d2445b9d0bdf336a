/*
 * Requests a mini-program code image for a page and a scene, posting them with fixed appid, width
 * and suffix fields. The base network task builds the request from getUrl and getRequestBody. It
 * routes the reply to onNetResponse, or a failure to onNetErrorResponse, and each of these yields
 * a BasicNetResult.
 */
package com.mivaro.mobile.share.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.share.ShareConstants;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 生成小程序码接口
 */

public class MiniCodeTask extends SuningJsonTask {
    private String page;
    private String scene;

    public MiniCodeTask(String page, String scene) {
        this.page = page;
        this.scene = scene;
        // page must not be null, since calling startsWith on null throws NullPointerException.
        // Only one leading slash is removed: "/pages/home" becomes "pages/home", while "//x"
        // becomes "/x".
        if (page.startsWith("/")) {
            this.page = this.page.substring(1);
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("appid", ShareConstants.APPID));
        params.add(new BasicNameValuePair("page", page));
        params.add(new BasicNameValuePair("scene", scene));
        params.add(new BasicNameValuePair("width", "120"));
        params.add(new BasicNameValuePair("suffix", "jpg"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MPBSS_SUNING_COM + "mpbss-web/wx/generateQrcodeNew.do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // Success requires "code" equal to "0" and a non-empty "result" string. A "0" code with an
        // empty or missing result still fails.
        if (jsonObject != null) {
            String code = jsonObject.optString("code");
            if (TextUtils.equals("0", code)) {
                String result = jsonObject.optString("result");
                if (!TextUtils.isEmpty(result)) {
                    return new BasicNetResult(true, result);
                }
            }
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public int getTimeoutMs() {
        return 2 * 1000;
    }
}
