package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.CustomerCloseChatTask;

/**
 * Closes the chat with the agent so that the robot takes over; the server then pushes the change
 * over the chat connection, so the result is only logged.
 */
public class CustomerCloseChatProcessor {
    private static final String TAG = "CustomerCloseChatProcessor";

    private final Context context;

    public CustomerCloseChatProcessor(Context context) {
        this.context = context;
    }

    public void get(String chatId) {
        CustomerCloseChatTask task = new CustomerCloseChatTask(context);
        task.setParams(chatId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                SuningLog.i(TAG, "_fun#onResult:close chat success = " + (result != null && result.isSuccess()));
            }
        });
        SuningLog.i(TAG, "_fun#get task = " + task);
        task.execute();
    }
}
