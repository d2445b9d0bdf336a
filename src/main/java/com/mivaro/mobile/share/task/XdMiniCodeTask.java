/*
 * Requests a mini-program code image for a page and a short path from a second endpoint.
 * getRequestBody adds the app version and fixed app code, source, image type and width fields to
 * the two constructor values. onNetResponse accepts only a "resultCode" of "0" together with a
 * non-empty "result".
 */
package com.mivaro.mobile.share.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.util.ApkUtil;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 生成小程序码接口
 */

public class XdMiniCodeTask extends SuningJsonTask {
    private String page;
    private String shortPath;

    public XdMiniCodeTask(String page, String shortPath) {
        this.page = page;
        this.shortPath = shortPath;
        // page must not be null. A single leading slash is dropped, so "/pages/item" becomes
        // "pages/item".
        if (page.startsWith("/")) {
            this.page = this.page.substring(1);
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("appCode", "MPCS"));
        params.add(new BasicNameValuePair("source", "android"));
        // The version name is looked up from the application each time the body is built.
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(Module.getApplication())));
        params.add(new BasicNameValuePair("imageType", "1"));
        params.add(new BasicNameValuePair("page", page));
        params.add(new BasicNameValuePair("shortPath", shortPath));
        params.add(new BasicNameValuePair("width", "280"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.NS_SUNING_COM + "nswcafs-web/weChat/generate-small-prog-qrcode.html";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The success code is read from "resultCode", not "code". A missing key gives "" and
            // fails, and so does an empty "result".
            String code = jsonObject.optString("resultCode");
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

    /**
     * Returns 2000, the same value LongToShortTask and MiniCodeTask return. SugsTask overrides no
     * timeout.
     */
    @Override
    public int getTimeoutMs() {
        return 2 * 1000;
    }
}
