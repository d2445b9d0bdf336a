package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.network.task.FeedbackSubmitTask;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;

/**
 * Sends a feedback. The handler gets 458865 with Boolean.TRUE when it was accepted; otherwise the
 * server's message (or a default) is shown and obj is Boolean.FALSE.
 */
public class FeedbackSubmitProcessor {

    private final Context context;
    private final Handler handler;

    public FeedbackSubmitProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void request(String custNum, String type, String content, String attUrl1, String attUrl2, String attUrl3,
                        String videoUrl, String videoCover, int identity, String contact) {
        FeedbackSubmitTask task = new FeedbackSubmitTask(context);
        task.setParams(custNum, type, content, attUrl1, attUrl2, attUrl3, videoUrl, videoCover, identity, contact);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                boolean success = result != null && result.isSuccess();
                if (!success) {
                    String message = result == null ? null : (String) result.getData();
                    ToastUtils.showToast(context, TextUtils.isEmpty(message) ? "提交失败，请稍后重试" : message);
                }
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(458865, success));
                }
            }
        });
        task.execute();
    }
}
