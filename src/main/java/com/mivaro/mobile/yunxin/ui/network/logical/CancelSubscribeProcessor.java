package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.task.CancelSubscribeTask;

/**
 * Stops following a feed account for the signed-in user. The handler gets an empty message,
 * 589881 on success and 589888 otherwise.
 */
public class CancelSubscribeProcessor {

    private static final String TAG = "CancelSubscribeProcessor";
    private final Context context;
    private final Handler handler;

    public CancelSubscribeProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(String feedId, String feedType) {
        CancelSubscribeTask task = new CancelSubscribeTask(context);
        task.setParams(DataBaseManager.getLoginId(context), feedId, feedType);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (handler != null) {
                    handler.sendEmptyMessage(result != null && result.isSuccess() ? 589881 : 589888);
                }
            }
        });
        task.execute();
    }
}
