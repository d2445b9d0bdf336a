/*
 * Requests the calendar activity list for a given timestamp and reports the outcome to a Handler
 * as a Message. Each call to request starts a new ActivityListTask, and the shared result listener
 * turns that task's result into one message. Success and failure use the same what code, 458868; a
 * successful message carries the ActivityListEntity in obj, and a failure carries no object.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.calendar.ActivityListEntity;

public class ActivityListProcessor {

    private Context context;
    private Handler handler;
    public ActivityListProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private void notifyResult(int what, ActivityListEntity data) {
        // With no handler the result is dropped.
        if (handler == null) {
            return;
        }

        if (data != null) { // 正确处理
            Message message = handler.obtainMessage();
            message.what = what;
            message.obj = data;

            handler.sendMessage(message);
        } else { // 错误处理
            handler.sendEmptyMessage(what);
        }
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // A missing result, a failed result, or a successful result without parsed data all
            // count as failure.
            if (result == null || !result.isSuccess()) {
                notifyResult(458868, null);
                return;
            }

            ActivityListEntity data = (ActivityListEntity) result.getData();
            if (data == null) {
                notifyResult(458868, null);
                return;
            }

            notifyResult(458868, data);
        }
    };


    public void request(long timestamp) {

        ActivityListTask task = new ActivityListTask(context);
        task.setParams(timestamp);
        task.setOnResultListener(onResultListener);
        task.execute();
    }
}
