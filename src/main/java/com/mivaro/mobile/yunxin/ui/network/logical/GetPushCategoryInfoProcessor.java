package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.PushCategoryInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.task.GetPushCategoryInfoTask;

/**
 * Loads the display information of a push category.
 */
public class GetPushCategoryInfoProcessor {

    private static final String TAG = "GetPushCategoryInfoProcessor";
    private final Context context;
    private final OnGetPushCategoryInfoListener listener;

    public interface OnGetPushCategoryInfoListener {
        void onSuccess(PushCategoryInfoEntity pushCategoryInfoEntity);

        void onFailed();
    }

    public GetPushCategoryInfoProcessor(Context context, OnGetPushCategoryInfoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String custNum, String categoryCode, boolean withFollow, String sessionId) {
        GetPushCategoryInfoTask task = new GetPushCategoryInfoTask(context);
        task.setParams(custNum, categoryCode, withFollow, sessionId);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess() && result.getData() instanceof PushCategoryInfoEntity) {
                    listener.onSuccess((PushCategoryInfoEntity) result.getData());
                } else {
                    listener.onFailed();
                }
            }
        });
        task.execute();
    }
}
