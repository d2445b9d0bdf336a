package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.ChannelInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.CustomerInfoEntity;
import com.mivaro.mobile.yunxin.ui.network.http.result.ChannelAndCustomerNetInfoResult;
import com.mivaro.mobile.yunxin.ui.network.task.ChannelAndCustomerInfoQueryTask;

/**
 * Looks up a channel and its customer (agent) for messages of a chat not known locally.
 */
public class ChannelAndCustomerInfoQueryProcessor {

    private final Context context;
    private final OnChannelAndCustomerInfoQueryListener listener;

    public ChannelAndCustomerInfoQueryProcessor(Context context, OnChannelAndCustomerInfoQueryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(String channelId, String userId) {
        post(channelId, userId, "");
    }

    public void post(String channelId, String userId, String appCode) {
        ChannelAndCustomerInfoQueryTask task = new ChannelAndCustomerInfoQueryTask(context);
        task.setParams(channelId, userId, appCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result instanceof ChannelAndCustomerNetInfoResult && result.isSuccess()) {
                    ChannelAndCustomerNetInfoResult info = (ChannelAndCustomerNetInfoResult) result;
                    listener.onSuccess(info.getChannelInfo(), info.getCustomerInfo());
                } else {
                    listener.onFailed(result == null ? -1 : result.getErrorCode());
                }
            }
        });
        task.execute();
    }

    public interface OnChannelAndCustomerInfoQueryListener {
        void onFailed(int errorCode);

        void onSuccess(ChannelInfoEntity channelInfo, CustomerInfoEntity customerInfo);
    }
}
