package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupConversationInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.task.QueryGroupConversationTask;

/**
 * Loads one group conversation from the server; the listener gets null when there is none.
 */
public class QueryGroupConversationProcessor {

    private final Context context;
    private final CallBackListener listener;

    public interface CallBackListener {
        void onResult(GroupConversationInfoEntity groupConversationInfoEntity);
    }

    public QueryGroupConversationProcessor(Context context, CallBackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void get(String sessionId, String channelId) {
        QueryGroupConversationTask task = new QueryGroupConversationTask(context);
        task.setParams(sessionId, channelId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener != null) {
                    listener.onResult(result != null && result.isSuccess()
                            ? (GroupConversationInfoEntity) result.getData() : null);
                }
            }
        });
        task.execute();
    }
}
