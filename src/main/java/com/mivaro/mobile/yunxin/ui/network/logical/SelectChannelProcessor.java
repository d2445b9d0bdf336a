package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.SelectChannelTask;

/**
 * Switches a channel group's conversation to the chosen sub-channel on the server.
 */
public class SelectChannelProcessor {
    private static final String TAG = "SelectChannelProcessor";

    private final Context context;
    private final OnSelectChannelResultListener listener;

    public SelectChannelProcessor(Context context, OnSelectChannelResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String subChannelId, String channelId) {
        SelectChannelTask task = new SelectChannelTask(context);
        task.setParams(subChannelId, channelId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener != null) {
                    listener.onResult(result != null && result.isSuccess());
                }
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.execute();
    }

    public interface OnSelectChannelResultListener {
        void onResult(boolean isSuccess);
    }
}
