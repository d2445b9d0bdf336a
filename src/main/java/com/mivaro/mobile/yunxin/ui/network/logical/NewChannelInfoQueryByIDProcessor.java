package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChannelBizInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.network.task.NewChannelInfoQueryTask;

/**
 * Loads another channel's info (a super member's channel) into the page's channel business info.
 * With the navigation flag the handler gets MSG_CHANNEL_NAVIGATION_QUERY_SUCCESS with that
 * business info, or MSG_CHANNEL_NAVIGATION_QUERY_FAILED when no channel info came back.
 */
public class NewChannelInfoQueryByIDProcessor {
    private static final String TAG = "NewChannelInfoQueryByIDProcessor";

    private final Context context;
    private final Handler handler;
    private final ChannelBizInfoEntity channelBizInfo;
    private boolean channelNavigationFlag;

    public NewChannelInfoQueryByIDProcessor(Context context, Handler handler, ChannelBizInfoEntity channelBizInfo) {
        this.context = context;
        this.handler = handler;
        this.channelBizInfo = channelBizInfo;
    }

    public NewChannelInfoQueryByIDProcessor setChannelNavigationFlag(boolean channelNavigationFlag) {
        this.channelNavigationFlag = channelNavigationFlag;
        return this;
    }

    public void post(String custNum, String channelId) {
        NewChannelInfoQueryTask task = new NewChannelInfoQueryTask(context);
        task.setParams(channelId, "", custNum, "");
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                ChannelInfoEntity channelInfo = null;
                if (result != null && result.isSuccess() && result.getData() instanceof ChannelBizInfoEntity) {
                    channelInfo = ((ChannelBizInfoEntity) result.getData()).getChannelInfoEntity();
                }
                if (channelInfo != null && channelBizInfo != null) {
                    channelBizInfo.setChannelInfoEntity(channelInfo);
                }
                if (handler == null || !channelNavigationFlag) {
                    return;
                }
                Message msg = handler.obtainMessage();
                if (channelInfo != null) {
                    msg.what = MessageConstant.MSG_CHANNEL_NAVIGATION_QUERY_SUCCESS;
                    msg.obj = channelBizInfo;
                } else {
                    SuningLog.w(TAG, "_fun#onResult:no channel info");
                    msg.what = MessageConstant.MSG_CHANNEL_NAVIGATION_QUERY_FAILED;
                }
                handler.sendMessage(msg);
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
