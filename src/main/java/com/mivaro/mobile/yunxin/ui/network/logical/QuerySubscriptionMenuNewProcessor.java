package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.FeedEachPageInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.task.QuerySubscriptionMenuNewTask;

/**
 * Loads the settings page of a feed account; the callback gets null when it could not be loaded.
 */
public class QuerySubscriptionMenuNewProcessor {

    private static final String TAG = "QuerySubscriptionMenuNewProcessor";
    private final Context context;
    private final QueryMenuCallback callback;

    public interface QueryMenuCallback {
        void onResult(FeedEachPageInfoEntity feedEachPageInfoEntity);
    }

    public QuerySubscriptionMenuNewProcessor(Context context, QueryMenuCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void post(String feedId, String custNum, String feedType, String appType) {
        QuerySubscriptionMenuNewTask task = new QuerySubscriptionMenuNewTask(context);
        task.setParams(feedId, custNum, feedType, appType);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (callback != null) {
                    callback.onResult(result != null && result.isSuccess()
                            ? (FeedEachPageInfoEntity) result.getData() : null);
                }
            }
        });
        task.execute();
    }
}
