package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import com.mivaro.mobile.yunxin.ui.bean.CategorySwitchEntity;

import java.util.Collections;

/**
 * Whether pushes of the given categories are switched on for the session. The category codes go
 * as one comma list; the answer (code "0") has "data" mapping each code to "1" (on) or "0"; the
 * result data is the categories in request order with their switch state.
 */
public class GetCategoryDirSwitchTask extends SuningJsonTask {
    private static final String TAG = "GetCategoryDirSwitchTask";
    private final Context context;
    private String sessionId = "";
    private List<CategorySwitchEntity> categories = Collections.emptyList();

    public GetCategoryDirSwitchTask(Context context) {
        this.context = context;
    }

    public void setParams(String sessionId, List<CategorySwitchEntity> categories) {
        this.sessionId = TextUtils.isEmpty(sessionId) ? "" : sessionId;
        this.categories = categories == null ? Collections.<CategorySwitchEntity>emptyList() : categories;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        StringBuilder codes = new StringBuilder();
        for (CategorySwitchEntity category : categories) {
            if (codes.length() > 0) {
                codes.append(',');
            }
            codes.append(category.getCategoryCode());
        }
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("sessionId", sessionId));
        body.add(new BasicNameValuePair("categoryCodes", codes.toString()));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGetCategoryDirSwitchUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data == null || !"0".equals(response.optString("code"))) {
            return null;
        }
        for (CategorySwitchEntity category : categories) {
            category.setCategorySwitch("1".equals(data.optString(category.getCategoryCode())));
        }
        return new CommonNetResult<>(true, categories);
    }

    @Override
    public String toString() {
        return "GetCategoryDirSwitchTask{categories=" + categories.size() + "}";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
