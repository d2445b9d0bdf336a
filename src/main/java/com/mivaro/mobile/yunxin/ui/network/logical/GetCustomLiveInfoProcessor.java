/*
 * Fetches custom live information for a link and hands the resulting CustomLiveInfoEntity, or
 * null, to an OnCustomLiveResultListener. get builds and runs the task with the internal result
 * listener, which reads the entity from the reply.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.CustomLiveInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.GetCustomLiveInfoTask;

/**
 * 获取客户热线返回业务类
 */
public class GetCustomLiveInfoProcessor {

    private static final String TAG = "GetCustomLiveInfoProcessor";

    private Context context;

    /**
     * Called without a null check in the result listener, so it has to be supplied at
     * construction.
     */
    private OnCustomLiveResultListener listener;

    public GetCustomLiveInfoProcessor(Context context, OnCustomLiveResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A missing or unsuccessful reply is reported as onResult(null), so callers cannot
            // tell a failure apart from a success that carried no data.
            if (suningNetResult == null || !suningNetResult.isSuccess()) {
                SuningLog.w(TAG, "_fun#onResult:suningNetResult is null");
                listener.onResult(null);
                return;
            }
            if (suningNetResult.isSuccess()) {
                // The reply is taken to be a CommonNetResult, and its data is cast to
                // CustomLiveInfoEntity.
                CommonNetResult result = (CommonNetResult) suningNetResult;
                CustomLiveInfoEntity customLiveInfoEntity = null;
                if (result != null) {
                    customLiveInfoEntity = (CustomLiveInfoEntity) result.getData();
                }
                SuningLog.i(TAG, "_fun#onResult:result success , orderList : " + customLiveInfoEntity);
                listener.onResult(customLiveInfoEntity);
            }
        }
    };

    public void get(String customLink) {
        // Each call builds a new task, so several get calls each report separately to the same
        // listener.
        GetCustomLiveInfoTask getCustomLiveInfoTask = new GetCustomLiveInfoTask(context);
        getCustomLiveInfoTask.setOnResultListener(onResultListener);
        getCustomLiveInfoTask.setParams(customLink);
        SuningLog.i(TAG, "_fun#post:task = " + getCustomLiveInfoTask);
        getCustomLiveInfoTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        getCustomLiveInfoTask.execute();
    }

    public interface OnCustomLiveResultListener {
        void onResult(CustomLiveInfoEntity customLiveInfoEntity);
    }

}
