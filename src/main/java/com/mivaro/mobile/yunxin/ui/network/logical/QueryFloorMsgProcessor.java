package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.MsgBlockEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXBlockInfo;
import com.mivaro.mobile.yunxin.ui.network.task.QueryFloorMsgTask;

/**
 * Loads one message block (floor) by id and keeps it in the block list; the listener gets null
 * when it could not be loaded.
 */
public class QueryFloorMsgProcessor {

    private static final String TAG = "QueryFloorMsgProcessor";
    private final Context context;
    private final OnQueryFloorMsgListener listener;

    public interface OnQueryFloorMsgListener {
        void onResult(MsgBlockEntity data);
    }

    public QueryFloorMsgProcessor(Context context, OnQueryFloorMsgListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String floorId) {
        QueryFloorMsgTask task = new QueryFloorMsgTask(context);
        task.setParams(floorId);
        SuningLog.i(TAG, "_fun#post:task = " + task);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                MsgBlockEntity block = result != null && result.isSuccess() ? (MsgBlockEntity) result.getData() : null;
                if (block != null) {
                    YXBlockInfo.getInstance().saveBlock(context, block);
                }
                if (listener != null) {
                    listener.onResult(block);
                }
            }
        });
        task.execute();
    }
}
