/*
 * Sends a follow request for one activity and reports the reply to an OnNetResultListener as a
 * BaseNetEntity, or as null when anything fails. Each request call builds a new FollowActivityTask
 * with the given id and feed type, and all tasks share one result listener.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.calendar.BaseNetEntity;

public class FollowActivityProcessor extends BaseProcessor {

    private Context context;
    private OnNetResultListener<BaseNetEntity> mOnNetResultListener;
    public FollowActivityProcessor(Context context, OnNetResultListener<BaseNetEntity> listener) {
        this.context = context;
        mOnNetResultListener = listener;
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Without a listener the result is dropped.
            if (mOnNetResultListener == null) return;

            // A missing result, a failed result and a result without parsed data all reach the
            // listener as null, so the callback cannot tell them apart.
            if (result == null || !result.isSuccess()) {
                mOnNetResultListener.onResult(null);
                return;
            }

            BaseNetEntity data = (BaseNetEntity) result.getData();
            if (data == null) {
                mOnNetResultListener.onResult(null);
                return;
            }

            mOnNetResultListener.onResult(data);
        }
    };


    public void request(String activityId, int feedType) {

        FollowActivityTask task = new FollowActivityTask(context);
        task.setParams(activityId, feedType);
        task.setOnResultListener(onResultListener);
        task.execute();
    }
}
