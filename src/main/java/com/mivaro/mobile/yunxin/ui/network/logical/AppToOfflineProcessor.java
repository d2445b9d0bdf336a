package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.network.task.AppToOfflineTask;

/**
 * Tells the server whether the user leaving the channel's queue goes to a human agent. The answer
 * carries nothing, so the handler gets no message.
 */
public class AppToOfflineProcessor {
    private static final String TAG = "AppToOfflineProcessor";

    private final Context context;

    public AppToOfflineProcessor(Context context, Handler handler) {
        this.context = context;
    }

    public void post(ConversationEntity conversation, boolean isTransferHuman) {
        AppToOfflineTask task = new AppToOfflineTask(context);
        task.setParams(conversation, isTransferHuman);
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.execute();
    }
}
