/*
 * Asks the server for the current user's GrayUserEntity and hands it, or null on any failure, to a
 * single OnNetResultListener. Each request call starts a new GrayUserTask wired to the shared
 * result listener; no parameters are passed because the task reads the session and login id
 * itself.
 */
package com.mivaro.mobile.yunxin.calendar.request;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.calendar.GrayUserEntity;

public class GrayUserProcessor extends BaseProcessor {

    private Context context;
    private OnNetResultListener<GrayUserEntity> mOnNetResultListener;
    public GrayUserProcessor(Context context, OnNetResultListener<GrayUserEntity> listener) {
        this.context = context;
        mOnNetResultListener = listener;
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            // Without a listener the result is dropped.
            if (mOnNetResultListener == null) return;

            // A null result, a failed result or missing data all reach the listener as null.
            if (result == null || !result.isSuccess()) {
                mOnNetResultListener.onResult(null);
                return;
            }

            GrayUserEntity data = (GrayUserEntity) result.getData();
            if (data == null) {
                mOnNetResultListener.onResult(null);
                return;
            }

            mOnNetResultListener.onResult(data);
        }
    };


    public void request() {
        GrayUserTask grayUserTask = new GrayUserTask(context);
        grayUserTask.setOnResultListener(onResultListener);
        grayUserTask.execute();
    }
}
