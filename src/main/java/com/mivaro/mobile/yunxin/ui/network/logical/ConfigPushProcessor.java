package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.ConfigPushTask;

/**
 * Sets the push switch of a category (2 do not disturb, 4 on). With a handler the outcome is sent
 * as an empty message, 458839 on success and 458840 otherwise.
 */
public class ConfigPushProcessor {

    private static final String TAG = "ConfigPushProcessor";
    private final Context context;
    private Handler handler;

    public ConfigPushProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public ConfigPushProcessor(Context context) {
        this.context = context;
    }

    public void post(String categoryCode, int categorySwitch) {
        post(categoryCode, categorySwitch, new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (handler != null) {
                    handler.sendEmptyMessage(result != null && result.isSuccess() ? 458839 : 458840);
                }
            }
        });
    }

    public void post(String categoryCode, int categorySwitch, SuningNetTask.OnResultListener listener) {
        ConfigPushTask task = new ConfigPushTask(context);
        task.setParams(categoryCode, categorySwitch);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(listener);
        task.execute();
    }
}
