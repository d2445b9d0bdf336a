package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.task.BrandFollowTask;

/**
 * Follows a feed account. The callback gets the answer's code ("0" on success), or null when no
 * answer came.
 */
public class BrandFollowProcessor {

    private static final String TAG = "BrandFollowProcessor";
    private final Context context;
    private final BrandFollowCallback callback;

    public interface BrandFollowCallback {
        void onResult(String errorCode);
    }

    public BrandFollowProcessor(Context context, BrandFollowCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void post(String feedId, String custNum, String feedType, String followType) {
        BrandFollowTask task = new BrandFollowTask(context);
        task.setParams(feedId, custNum, feedType, followType);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (callback != null) {
                    callback.onResult(result != null && result.isSuccess() ? (String) result.getData() : null);
                }
            }
        });
        task.execute();
    }
}
