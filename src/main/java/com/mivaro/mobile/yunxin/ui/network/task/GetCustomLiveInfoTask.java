/*
 * Looks up a shop's custom live-room information by shop code and maps the reply into a
 * CustomLiveInfoEntity. setParams stores the code, and getRequestBody sends it as the single form
 * field "sc" to the URL from YunxinChatConfig. onNetResponse accepts only code "1" and parses the
 * "info" value as a JSON object, copying its text fields. A network error, a null body, any other
 * code or a parse failure gives null.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.CustomLiveInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取定制化小店直播间信息
 */

public class GetCustomLiveInfoTask extends FormJsonBaseTask {
    private static final String TAG = "GetCustomLiveInfoTask";
    private Context context;
    /**
     * Null until setParams is called; whatever is stored is sent as the "sc" parameter.
     */
    private String shopCode;

    public GetCustomLiveInfoTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The request carries only the shop code. No app code or token is added.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("sc", shopCode));
        return params;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinGetCustomLiveInfoUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // No result object on network failure; callers must handle null.
        return null;
    }

    public void setParams(String shopCode){
        this.shopCode = shopCode;
    }

    @Override
    public String toString() {
        return "GetCustomLiveInfoTask{" +
                "shopCode='" + shopCode + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i(TAG, "_fun#onNetResponse:jsonObject = " + jsonObject);
        if (jsonObject == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            String resultCode = jsonObject.optString("code");

            SuningLog.w(TAG, "_fun#onNetResponse:resultCode=" + resultCode);
            // Only code "1" counts as success here, unlike the category task in this package,
            // which expects "0".
            if ("1".equals(resultCode)) {
                String body = jsonObject.optString("info");
                // An absent info key gives "" from optString. new JSONObject("") then throws, and
                // the catch below turns the response into null.
                JSONObject bodyJsonObject = new JSONObject(body);
                SuningLog.w(TAG, "_fun#onNetResponse:bodyJsonObject=" + bodyJsonObject);
                CustomLiveInfoEntity customLiveInfoEntity = new CustomLiveInfoEntity();
                // Each field is copied as text. A missing key becomes "" rather than null, so
                // mockCount and onlineFlag stay strings even if the server sends numbers.
                customLiveInfoEntity.setTitle(bodyJsonObject.optString("title"));
                customLiveInfoEntity.setNickName(bodyJsonObject.optString("nickName"));
                customLiveInfoEntity.setContent(bodyJsonObject.optString("content"));
                customLiveInfoEntity.setLinkUrl(bodyJsonObject.optString("linkUrl"));
                customLiveInfoEntity.setCoverUrl(bodyJsonObject.optString("coverUrl"));
                customLiveInfoEntity.setHeadPic(bodyJsonObject.optString("headPic"));
                customLiveInfoEntity.setOnlineFlag(bodyJsonObject.optString("onlineFlag"));
                customLiveInfoEntity.setMockCount(bodyJsonObject.optString("mockCount"));
                SuningLog.i(TAG, "_fun#onNetResponse:customLiveInfoEntity = " + customLiveInfoEntity);
                return new CommonNetResult<>(true, customLiveInfoEntity);
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:json exception = " + e);
        }
        // Reached for any code other than "1" and after a parse exception.
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
