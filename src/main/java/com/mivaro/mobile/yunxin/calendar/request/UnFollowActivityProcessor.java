/*
 * Sends an unfollow request for one activity and hands the outcome to an OnNetResultListener
 * rather than a Handler. request creates a new UnFollowActivityTask per call and sets its
 * parameters before attaching the inner listener and executing it; that listener unwraps the
 * result for the caller.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.calendar.BaseNetEntity;

public class UnFollowActivityProcessor extends BaseProcessor {
    private Context context;
    private OnNetResultListener<BaseNetEntity> mOnNetResultListener;
    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Without a caller listener there is nowhere to deliver, so the result is ignored.
            if (null == mOnNetResultListener) {
                return;
            }
            // Null, unsuccessful and data-less results all reach the caller as onResult(null);
            // only a non-null BaseNetEntity is passed through.
            if (result != null && result.isSuccess()) {
                BaseNetEntity data = (BaseNetEntity) result.getData();
                if (data == null) {
                    mOnNetResultListener.onResult(null);
                    return;
                }
                mOnNetResultListener.onResult(data);
            } else {
                mOnNetResultListener.onResult(null);
            }
        }

    };


    public UnFollowActivityProcessor(Context context, OnNetResultListener<BaseNetEntity> onNetResultListener) {
        this.context = context;
        this.mOnNetResultListener = onNetResultListener;
    }


    public void request(String activityId, int feedType) {
        UnFollowActivityTask task = new UnFollowActivityTask(context);
        task.setParams(activityId, feedType);
        task.setOnResultListener(onResultListener);
        task.execute();
    }
}
