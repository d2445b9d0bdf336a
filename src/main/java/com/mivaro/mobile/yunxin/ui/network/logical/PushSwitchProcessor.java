/*
 * Sends one push-switch setting, a key and value pair, through PushSwitchTask and reports the
 * outcome to the Handler given at construction. The listener sends an empty message: 589833 when
 * the result is non-null and successful, 589840 otherwise. With a null handler, results are
 * dropped.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.PushSwitchTask;

public class PushSwitchProcessor {

    private static final String TAG = "PushSwitchProcessor";
    private Context context;
    private Handler handler;

    public PushSwitchProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Each call creates a new task. Several calls in flight each send their own message to the
     * same handler.
     */
    public void post(final String key, final String value) {
        PushSwitchTask task = new PushSwitchTask(context);
        task.setParams(key,value);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(listener);
        task.setPageName("com.mivaro.mobile.yunxin.activity.SubscribeInfoActivity");
        task.execute();
    }

    private SuningNetTask.OnResultListener listener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A null result and a non-success result both produce the same failure code.
            if (suningNetResult != null && suningNetResult.isSuccess()) {
                notifyResult(589833);
            } else {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                notifyResult(589840);
            }
        }
    };

    private void notifyResult(int resultCode) {
        // Skips sending when the handler is null.
        if (handler != null) {
            handler.sendEmptyMessage(resultCode);
        }
    }

}
