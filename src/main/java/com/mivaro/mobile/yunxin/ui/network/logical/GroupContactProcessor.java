/*
 * Loads the group chats for the session held by ConnectionManager and reports them to an
 * OnGroupContactListener. get builds and runs the task. The internal result listener passes the
 * reply data to succeed as a list of GroupInfoEntity or to failed as a message string.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.group.GroupInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.network.task.GroupContactTask;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;

import java.util.List;

/**
 * 群聊列表  业务类
 *
 */
public class GroupContactProcessor{
    private static final String TAG = "GroupContactProcessor";
    private Context context;

    /**
     * Replaceable through setListener; the listener in place when the reply arrives is the one
     * called, and if it is null the reply is ignored.
     */
    private OnGroupContactListener mListener;

    public GroupContactProcessor(Context context, OnGroupContactListener listener) {
        this.context = context;
        this.mListener = listener;
    }


    /**
     * The session id is read when get is called, not when the reply arrives.
     */
    public void get() {
        GroupContactTask groupContactTask = new GroupContactTask(context);
        groupContactTask.setParams(ConnectionManager.getInstance().getSessionId());
        groupContactTask.setOnResultListener(onResultListener);
        SuningLog.i(TAG, "_fun#get task = " + groupContactTask);
        groupContactTask.execute();
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // Everything, including the log lines, is skipped when no listener is set.
            if(mListener!=null){
	            if (suningNetResult == null) {
	                SuningLog.w(TAG, "_fun#onResult:result is empty");
	                mListener.failed(null);
	                return;
	            }
	            // The cast comes before the success check, so both branches read data from the
	            // CommonNetResult; on failure that data is treated as a String message.
	            CommonNetResult result = (CommonNetResult) suningNetResult;
	            if (suningNetResult.isSuccess()) {
	                SuningLog.i(TAG, "_fun#onResult:result success , channelInfo " + result.isSuccess());
	                mListener.succeed((List<GroupInfoEntity>) result.getData());
	            }else {
                    mListener.failed((String) result.getData());
                }
            }
        }
    };

    public void setListener(OnGroupContactListener mListener) {
        this.mListener = mListener;
    }

    public interface OnGroupContactListener {
        void succeed(List<GroupInfoEntity> groupInfoEntityList);

        void failed(String message);
    }


}
