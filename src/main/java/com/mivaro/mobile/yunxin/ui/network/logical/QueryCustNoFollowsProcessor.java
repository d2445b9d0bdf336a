package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.QueryCustNoFollowsTask;

/**
 * Loads one page of the accounts the customer follows. The handler gets 589894 with the
 * SubscriptionsEntity as obj, or an empty 589895 on failure.
 */
public class QueryCustNoFollowsProcessor {

    private static final String TAG = "QueryCustNoFollowsProcessor";
    private final Context context;
    private final Handler handler;

    public QueryCustNoFollowsProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(String custNum, int pageNum, String feedType) {
        QueryCustNoFollowsTask task = new QueryCustNoFollowsTask(context);
        task.setParams(custNum, pageNum, feedType);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    handler.sendMessage(handler.obtainMessage(589894, result.getData()));
                } else {
                    handler.sendEmptyMessage(589895);
                }
            }
        });
        task.execute();
    }
}
