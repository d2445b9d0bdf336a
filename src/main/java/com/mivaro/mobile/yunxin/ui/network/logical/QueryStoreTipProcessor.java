package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.VBuyChatTemplate;
import com.mivaro.mobile.yunxin.ui.network.task.QueryStoreTipTask;

/**
 * Loads the greeting template of a store staff member; the listener gets null when there is none.
 */
public class QueryStoreTipProcessor {

    private final Context context;
    private final OnStoreTipListener listener;

    public interface OnStoreTipListener {
        void onResult(VBuyChatTemplate template);
    }

    public QueryStoreTipProcessor(Context context, OnStoreTipListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param type      where the contact comes from (the contact's "from" value)
     * @param staffName name of the staff member
     * @param staffId   id of the staff member
     */
    public void get(String type, String staffName, String staffId) {
        QueryStoreTipTask task = new QueryStoreTipTask(context, type, "", staffName, staffId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener != null) {
                    listener.onResult(result != null && result.isSuccess() ? (VBuyChatTemplate) result.getData() : null);
                }
            }
        });
        task.execute();
    }
}
