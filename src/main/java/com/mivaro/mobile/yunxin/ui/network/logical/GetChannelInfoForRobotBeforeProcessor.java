package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.network.task.NewChannelInfoQueryTask;

/**
 * Loads the channel's info (robot-before mode, channel items) and the user's chat state in it. The handler gets MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_OPEN when a chat is
 * already running (the result carries a chat id) and MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_CLOSE
 * otherwise, each with the channel's ChannelBizInfoEntity. A failed request sends
 * MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_OPEN without payload, so the page redraws with what it has.
 */
public class GetChannelInfoForRobotBeforeProcessor {
    private static final String TAG = "GetChannelInfoForRobotBeforeProcessor";

    private final Context context;
    private final Handler handler;

    public GetChannelInfoForRobotBeforeProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(String channelId, String subChannelId, String custNum, String companyId) {
        NewChannelInfoQueryTask task = new NewChannelInfoQueryTask(context);
        task.setParams(channelId, subChannelId, custNum, companyId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage(MessageConstant.MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_OPEN);
                if (result != null && result.isSuccess() && result.getData() instanceof ChannelBizInfoEntity) {
                    ChannelBizInfoEntity bizInfo = (ChannelBizInfoEntity) result.getData();
                    if (TextUtils.isEmpty(bizInfo.getChatId())) {
                        msg.what = MessageConstant.MSG_CHANNEL_CHATTING_FOR_ROBOT_BEFORE_SWITCH_CLOSE;
                    }
                    msg.obj = bizInfo;
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                }
                handler.sendMessage(msg);
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
