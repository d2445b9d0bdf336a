/*
 * Looks up one channel's info by id and passes it to a listener. The caller sets the id through
 * setmChannelId and then calls post. post stores the listener in a field and runs a
 * ChannelInfoQueryByIDTask. The shared result listener hands getChannelInfo of a successful result
 * to onSuccess and calls onFailed otherwise. Because the listener lives in a field, a later post
 * redirects answers still pending from earlier ones.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.http.result.ChannelAndCustomerNetInfoResult;
import com.mivaro.mobile.yunxin.ui.network.task.ChannelInfoQueryByIDTask;

public class QueryChannelInfoByIdProcessor {
    private static final String TAG = "QueryChannelInfoByIdProcessor";

    private Context mContext;
    private OnQueryChannelInfoListener mListener;
    private String mChannelId;

    public interface OnQueryChannelInfoListener {
        void onSuccess(ChannelInfoEntity bean);

        void onFailed();
    }

    public QueryChannelInfoByIdProcessor(Context context) {
        this.mContext = context;
    }

    public void post(final OnQueryChannelInfoListener listener) {
        this.mListener = listener;
        ChannelInfoQueryByIDTask task = new ChannelInfoQueryByIDTask(mContext);
        // If setmChannelId was never called, null is sent as the channel id.
        task.setParams(mChannelId);
        task.setOnResultListener(onResultListener);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(
                SuningNetTask<T> task, SuningNetResult suningNetResult) {
            if (suningNetResult != null && suningNetResult.isSuccess()) {
                // A successful result is assumed to be a ChannelAndCustomerNetInfoResult; the
                // channel info passed on may itself be null.
                ChannelAndCustomerNetInfoResult result = (ChannelAndCustomerNetInfoResult) suningNetResult;
                SuningLog.i(TAG, "_fun#onResult:result success , channelInfo " + result.getChannelInfo());
                if (mListener != null) {
                    mListener.onSuccess(result.getChannelInfo());
                }
            } else {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                if (mListener != null) {
                    mListener.onFailed();
                }
            }
        }
    };

    /**
     * Must be called before post, because post reads the id when it builds the task.
     */
    public void setmChannelId(String mChannelId) {
        this.mChannelId = mChannelId;
    }
}
