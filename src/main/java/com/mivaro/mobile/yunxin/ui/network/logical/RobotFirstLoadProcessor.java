package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotFirstLoadResult;
import com.mivaro.mobile.yunxin.ui.network.task.RobotFirstLoadTask;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.List;

/**
 * Requests the robot's opening reply and the chat labels; the reply becomes at most one robot
 * message (type "140") handed to the listener with the raw result.
 */
public class RobotFirstLoadProcessor {
    private static final String TAG = "RobotFirstLoadProcessor";

    private final Context context;
    private final OnRobotFirstLoadListener listener;

    public RobotFirstLoadProcessor(Context context, OnRobotFirstLoadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String or, final String channelId, final String custNum, String companyId, String helperType,
                     String subChannelId, String bizSeq, String bizCode) {
        RobotFirstLoadTask task = new RobotFirstLoadTask(context);
        task.setParams(or, channelId, custNum, companyId, helperType, subChannelId, bizSeq, bizCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result instanceof RobotFirstLoadResult && result.isSuccess()) {
                    RobotFirstLoadResult firstLoadResult = (RobotFirstLoadResult) result;
                    String msgId = YunxinPreferenceUtil.getQueueMsgKey(TextUtils.isEmpty(custNum) ? "" : custNum,
                            TextUtils.isEmpty(channelId) ? "" : channelId, "robot_first_load");
                    listener.onResult(firstLoadResult, true,
                            createRobotMessage(firstLoadResult.getRobotServiceMsg(), channelId, msgId));
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                    listener.onResult(null, false, null);
                }
            }
        });
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    /**
     * The robot reply as a type "140" message, or null when its dialog holds no content, hint or
     * tab.
     */
    static MsgEntity createRobotMessage(RobotServiceMsgTemplate reply, String channelId, String msgId) {
        if (reply == null || reply.getTemplateObj() == null || reply.getTemplateObj().getDialog() == null) {
            return null;
        }
        RobotMsgTemplate template = reply.getTemplateObj();
        RobotMsgTemplate.Dialog dialog = template.getDialog();
        List<RobotMsgTemplate.TabObj> tabList = dialog.getTabList();
        if (MessageUtils.isRobotStrObjListEmpty(dialog.getContent()) && MessageUtils.isRobotStrObjListEmpty(dialog.getHint())
                && (tabList == null || tabList.isEmpty())) {
            return null;
        }
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsgId(msgId);
        try {
            msgEntity.setMsgContent(new Gson().toJson(template));
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#createRobotMessage: toJson failed");
        }
        msgEntity.setMsgContent1("您收到了一条消息");
        msgEntity.setMsgTime(DataUtils.getStepMessageTime());
        msgEntity.setChannelId(channelId);
        msgEntity.setMsgType("140");
        msgEntity.setRobotMsgTemplate(template);
        msgEntity.setAppCode(YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        if (!TextUtils.isEmpty(reply.getUserPic())) {
            msgEntity.setMsgHeaderUrl(reply.getUserPic());
        }
        return msgEntity;
    }

    public interface OnRobotFirstLoadListener {
        void onResult(RobotFirstLoadResult result, boolean isFromNet, MsgEntity robotWelcomeMessage);
    }
}
