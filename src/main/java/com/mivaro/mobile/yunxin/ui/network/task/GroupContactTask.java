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
import com.mivaro.mobile.yunxin.ui.bean.group.GroupInfoEntity;

/**
 * The group chats the session's user belongs to. On code "0" the result data is the groups of
 * "data" (groupId, groupName, groupImage); otherwise it is the answer's message.
 */
public class GroupContactTask extends SuningJsonTask {
    private static final String TAG = "GroupContactTask";
    private final Context context;
    private String sessionId = "";

    public GroupContactTask(Context context) {
        this.context = context;
    }

    public void setParams(String sessionId) {
        this.sessionId = TextUtils.isEmpty(sessionId) ? "" : sessionId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("sessionId", sessionId));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinGroupContactUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            return null;
        }
        if (!"0".equals(response.optString("code"))) {
            return new CommonNetResult<>(false, response.optString("msg"));
        }
        List<GroupInfoEntity> groups = new ArrayList<>();
        JSONArray data = response.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            GroupInfoEntity group = new GroupInfoEntity();
            group.setGroupId(item.optString("groupId"));
            group.setGroupNickName(item.optString("groupName"));
            group.setGroupPortraitUrl(item.optString("groupImage"));
            groups.add(group);
        }
        return new CommonNetResult<>(true, groups);
    }

    @Override
    public String toString() {
        return "GroupContactTask{sessionId='" + sessionId + "'}";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }
}
