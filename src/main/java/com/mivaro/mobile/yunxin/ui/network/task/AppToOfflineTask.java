/*
 * Posts a channel id and an assignFlag, plus the session id when the switch is on, to the offline
 * URL. The reply is never read: onNetResponse and onNetErrorResponse both return null, so callers
 * get no result either way. setParams must run before the task so the channel id and flag are set.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppToOfflineTask extends SuningJsonTask {
    private final static String TAG = "AppToOfflineTask";

    private Context context;
    private String channelId = "";
    /**
     * Sent as the text "true" or "false" through String.valueOf.
     */
    private boolean assignFlag = false;

    public AppToOfflineTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("channelId", channelId));
        list.add(new BasicNameValuePair("assignFlag", String.valueOf(assignFlag)));
        list.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        // As with the queue request, the session id is included only when the switch is on, and it
        // is read at the moment the body is built.
        if (YxSwitchManager.getInstance().getNeedSessionIdSwitch(context)) {
            list.add(new BasicNameValuePair("sessionId", ConnectionManager.getInstance().getSessionId()));
        }
        return list;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinAppToOfflineUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The response body is not parsed; every response produces null.
        return null;
    }

    /**
     * isClose becomes assignFlag. A null conversation leaves channelId at its previous value,
     * which starts as an empty string.
     */
    public void setParams(ConversationEntity conversationEntity, boolean isClose) {
        if (null != conversationEntity) {
            channelId = TextUtils.isEmpty(conversationEntity.getChannelId()) ? "" : conversationEntity.getChannelId();
        }
        assignFlag = isClose;
    }

    @Override
    public String toString() {
        return "AppToOfflineTask{" +
                "channelId:" + channelId +
                "assignFlag:" + assignFlag +
                "}";
    }
}
