package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.SubscriptionEntity;
import com.mivaro.mobile.yunxin.ui.network.task.GetSubscriptionInfoTask;

/**
 * Loads the information of one subscription.
 */
public class GetSubscriptionInfoProcessor {

    private static final String TAG = "GetSubscriptionInfoProcessor";
    private final Context context;
    private final OnGetSubscriptionInfoListener listener;

    public interface OnGetSubscriptionInfoListener {
        void onSuccess(SubscriptionEntity entity);

        void onFailed();
    }

    public GetSubscriptionInfoProcessor(Context context, OnGetSubscriptionInfoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String custNum, String subscriptionCode, int categoryType) {
        GetSubscriptionInfoTask task = new GetSubscriptionInfoTask(context);
        task.setParams(custNum, subscriptionCode, categoryType);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess() && result.getData() instanceof SubscriptionEntity) {
                    listener.onSuccess((SubscriptionEntity) result.getData());
                } else {
                    listener.onFailed();
                }
            }
        });
        task.execute();
    }
}
