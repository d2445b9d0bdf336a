/*
 * Requests a list of message read values for one string parameter and reports the returned
 * JSONArray to an OnGetReadMsgVerListener. post builds and runs the task, and the internal result
 * listener turns the reply into onSuccess or onFailed.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.GetReadMsgVerNewTask;

import org.json.JSONArray;

/**
 * 消息读取列表
 *
 */
public class GetReadMsgVerNewProcessor {
    private static final String TAG = "GetReadMsgVerNewProcessor";
    private Context context;

    /**
     * May be null; each callback is guarded, so results are then dropped.
     */
    private OnGetReadMsgVerListener listener;

    public GetReadMsgVerNewProcessor(Context context, OnGetReadMsgVerListener listener) {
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
                    // The reply data is cast straight to JSONArray, so a successful reply with
                    // null data reaches onSuccess as null.
                    JSONArray readMsgValueList = (JSONArray) result.getData();
                    if (listener != null) {
                        listener.onSuccess(readMsgValueList);}
                }else{
                    if (listener != null) {
                        listener.onFailed();}
                }
            }
        }
    };

    /**
     * The parameter is handed to the task unchanged; its content is up to the caller.
     */
    public void post( String param){
        GetReadMsgVerNewTask getReadMsgVerTask = new GetReadMsgVerNewTask(context);
        getReadMsgVerTask.setParams(param);
        getReadMsgVerTask.setOnResultListener(onResultListener);
        SuningLog.i(TAG, "_fun#get task = " + getReadMsgVerTask);
        getReadMsgVerTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        getReadMsgVerTask.execute();
    }

    public interface OnGetReadMsgVerListener {
        void onSuccess(JSONArray readMsgValueList);

        void onFailed();
    }
}
