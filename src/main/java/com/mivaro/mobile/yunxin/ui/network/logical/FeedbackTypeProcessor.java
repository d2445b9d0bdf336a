package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.network.task.FeedbackTypeTask;

/**
 * Loads the feedback types; the handler gets 458864 with the FeedbackTypeListEntity as obj (null
 * when they could not be loaded).
 */
public class FeedbackTypeProcessor {

    private final Context context;
    private final Handler handler;

    public FeedbackTypeProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void request() {
        FeedbackTypeTask task = new FeedbackTypeTask(context);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(458864,
                            result != null && result.isSuccess() ? result.getData() : null));
                }
            }
        });
        task.execute();
    }
}
