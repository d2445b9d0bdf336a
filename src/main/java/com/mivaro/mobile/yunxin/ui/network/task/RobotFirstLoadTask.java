package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Robot's opening reply of a chat and the chat's labels. The reply is shaped like the robot
 * service answers ("success", "template" as a JSON string, "userPic"); the labels come in
 * "labelList".
 */
public class RobotFirstLoadTask extends SuningJsonTask {
    private static final String TAG = "RobotFirstLoadTask";
    protected final Context context;
    protected String channelId = "";
    private String or = "";
    private String custNum = "";
    private String companyId = "";
    private String helperType = "";
    private String subChannelId = "";
    private String bizSeq = "";
    private String bizCode = "";

    public RobotFirstLoadTask(Context context) {
        this.context = context;
    }

    public void setParams(String or, String channelId, String custNum, String companyId, String helperType,
                          String subChannelId, String bizSeq, String bizCode) {
        this.or = emptyIfNull(or);
        this.channelId = emptyIfNull(channelId);
        this.custNum = emptyIfNull(custNum);
        this.companyId = emptyIfNull(companyId);
        this.helperType = emptyIfNull(helperType);
        this.subChannelId = emptyIfNull(subChannelId);
        this.bizSeq = emptyIfNull(bizSeq);
        this.bizCode = emptyIfNull(bizCode);
    }

    static String emptyIfNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("or", or));
        body.add(new BasicNameValuePair("channelId", channelId));
        body.add(new BasicNameValuePair("custNum", custNum));
        body.add(new BasicNameValuePair("companyId", companyId));
        body.add(new BasicNameValuePair("helperType", helperType));
        body.add(new BasicNameValuePair("subChannelId", subChannelId));
        body.add(new BasicNameValuePair("bizSeq", bizSeq));
        body.add(new BasicNameValuePair("bizCode", bizCode));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinChatLabelQueryUrl();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        if (response == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            Gson gson = new Gson();
            RobotServiceMsgTemplate reply = gson.fromJson(response.toString(), RobotServiceMsgTemplate.class);
            if (reply == null || !reply.isSuccess()) {
                return null;
            }
            if (!TextUtils.isEmpty(reply.getTemplate())) {
                reply.setTemplateObj(gson.fromJson(reply.getTemplate(), RobotMsgTemplate.class));
            }
            RobotFirstLoadResult result = new RobotFirstLoadResult(true);
            result.setRobotServiceMsg(reply);
            JSONArray labels = response.optJSONArray("labelList");
            if (labels != null) {
                List<ChatLabelEntity> labelList = gson.fromJson(labels.toString(),
                        new TypeToken<List<ChatLabelEntity>>() { }.getType());
                for (ChatLabelEntity label : labelList) {
                    label.setChannelId(channelId);
                }
                result.setLabelEntityList(labelList);
            }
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
}
