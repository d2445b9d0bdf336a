package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotServiceResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends a robot command of a robot message's button; the robot answers like its other services.
 */
public class RobotCommandTask extends SuningJsonTask {
    private static final String TAG = "RobotCommandTask";
    private final Context context;
    private String type = "";
    private String omsOrderItemId = "";
    private String memberCode = "";
    private String channelId = "";

    public RobotCommandTask(Context context) {
        this.context = context;
    }

    public void setParams(RobotMsgTemplate.Command command, String channelId) {
        if (command != null) {
            type = TextUtils.isEmpty(command.getType()) ? "" : command.getType();
            omsOrderItemId = TextUtils.isEmpty(command.getOmsOrderItemId()) ? "" : command.getOmsOrderItemId();
            memberCode = TextUtils.isEmpty(command.getMemberCode()) ? "" : command.getMemberCode();
        }
        this.channelId = TextUtils.isEmpty(channelId) ? "" : channelId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("type", type));
        body.add(new BasicNameValuePair("omsOrderItemId", omsOrderItemId));
        body.add(new BasicNameValuePair("memberCode", memberCode));
        body.add(new BasicNameValuePair("channelId", channelId));
        body.add(new BasicNameValuePair("sessionId", ConnectionManager.getInstance().getSessionId()));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinRobotCommandQueryUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            RobotServiceMsgTemplate reply = new Gson().fromJson(response.toString(), RobotServiceMsgTemplate.class);
            if (reply == null || !reply.isSuccess()) {
                return null;
            }
            if (!TextUtils.isEmpty(reply.getTemplate())) {
                reply.setTemplateObj(new Gson().fromJson(reply.getTemplate(), RobotMsgTemplate.class));
            }
            RobotServiceResult result = new RobotServiceResult(true);
            result.setRobotServiceMsg(reply);
            return result;
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onNetResponse:" + e);
            return null;
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public String toString() {
        return "RobotCommandTask{type='" + type + "', channelId='" + channelId + "'}";
    }
}
