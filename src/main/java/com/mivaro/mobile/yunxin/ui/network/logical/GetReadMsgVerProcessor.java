/*
 * Requests the latest read version for one message in a session and reports it as a long to an
 * OnGetReadMsgVerListener. post passes six identifiers to the task, and the internal result
 * listener maps the reply onto onSuccess or onFailed.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.GetReadMsgVerTask;

/**
 * 获取最新读取版本号 业务类
 *
 */
public class GetReadMsgVerProcessor {
    private static final String TAG = "GetReadMsgVerProcessor";
    private Context context;

    /**
     * May be null; each callback is guarded, so results are then dropped.
     */
    private OnGetReadMsgVerListener listener;

    public GetReadMsgVerProcessor(Context context, OnGetReadMsgVerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A null reply and an unsuccessful one both end in onFailed, with no detail passed on.
            if (suningNetResult == null || !suningNetResult.isSuccess()) {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                if (listener != null) {
                    listener.onFailed();
                }
                return;
            }
            if (suningNetResult.isSuccess()) {
                CommonNetResult result = (CommonNetResult) suningNetResult;
                SuningLog.i(TAG, "_fun#onResult:result success , result =  " + result);
                if(result!=null){
                    // The reply data is cast to Long and passed to onSuccess, whose parameter is a
                    // primitive long.
                    Long readMsgValue = (Long) result.getData();
                    if (listener != null) {
                        listener.onSuccess(readMsgValue);}
                }else{
                    if (listener != null) {
                        listener.onFailed();}
                }
            }
        }
    };

    /**
     * The six arguments go to setParams in the order received; the task decides how they are sent.
     */
    public void post(String sessionId, String sessionStoreCode, String sourceChannelCode, String contactId, String enContactId, String messageId) {
        GetReadMsgVerTask getReadMsgVerTask = new GetReadMsgVerTask(context);
        getReadMsgVerTask.setParams(sessionId, sessionStoreCode, sourceChannelCode, contactId, enContactId, messageId);
        getReadMsgVerTask.setOnResultListener(onResultListener);
        SuningLog.i(TAG, "_fun#get task = " + getReadMsgVerTask);
        getReadMsgVerTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        getReadMsgVerTask.execute();
    }

    public interface OnGetReadMsgVerListener {
        /**
         * Takes a primitive long, so a version reported through this callback is never null.
         */
        void onSuccess(long readMsgValue);

        void onFailed();
    }
}
