package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.TransferChatByChannelTask;

/**
 * Transfers the running chat to another channel. The listener gets whether it worked and, on
 * failure, the server's message (or a default one when the request failed outright).
 */
public class TransferChatByChannelProcessor {
    private static final String TAG = "TransferChatByChannelProcessor";

    private final Context context;
    private final TransferChannelListener listener;

    public TransferChatByChannelProcessor(Context context, TransferChannelListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String sessionId, String chatId, String transferChannelId, String transferType, String transferReason) {
        TransferChatByChannelTask task = new TransferChatByChannelTask(context);
        task.setParams(sessionId, chatId, transferChannelId, transferType, transferReason);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    listener.result(true, "");
                } else {
                    String message = result == null ? null : (String) result.getData();
                    SuningLog.w(TAG, "_fun#onResult:transfer failed " + message);
                    listener.result(false, TextUtils.isEmpty(message) ? "转接失败，请稍后再试" : message);
                }
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    public interface TransferChannelListener {
        void result(boolean isSuccess, String failInfo);
    }
}
