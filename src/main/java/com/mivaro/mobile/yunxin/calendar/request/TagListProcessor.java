/*
 * Fetches the calendar tag list and reports it to an Android Handler. request builds a new
 * TagListTask on each call, attaches the shared listener and runs it, and the listener unwraps the
 * result and hands it to notifyResult. Every outcome uses the same message code, so the receiver
 * tells success from failure only by whether msg.obj holds a TagListEntity or the message is
 * empty.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.calendar.TagListEntity;

import org.json.JSONObject;

public class TagListProcessor {

    private Context context;
    private Handler handler;
    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // A null result, a failed result and a success without data all end in an empty
            // message; only a non-null entity travels in msg.obj.
            if (result != null && result.isSuccess()) {
                TagListEntity data = (TagListEntity) result.getData();
                if (data == null) {
                    notifyResult(458867, null);
                    return;
                }
                notifyResult(458867, data);
            } else {
                notifyResult(458867, null);
            }
        }

    };

    private void notifyResult(int msgWhat, TagListEntity data) {
        // With no handler the result is dropped without notice.
        if (handler != null) {
            if (data != null) {
                Message msg = handler.obtainMessage();
                msg.what = msgWhat;
                msg.obj = data;
                handler.sendMessage(msg);
            } else {
                handler.sendEmptyMessage(msgWhat);
            }
        }
    }

    public TagListProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }


    public void request() {
        SuningNetTask<JSONObject> netTask = new TagListTask(context);
        netTask.setOnResultListener(onResultListener);
        netTask.execute();
    }
}
