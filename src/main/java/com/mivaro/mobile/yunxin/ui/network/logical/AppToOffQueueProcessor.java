package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.network.task.AppToOffQueueTask;

/**
 * Leaves a message for an agent outside the queue (offline or out of hours). The handler gets
 * MSG_APP_TO_OFF_QUEUE_SUCCESS with the chat id, or MSG_APP_TO_OFF_QUEUE_FAILED.
 */
public class AppToOffQueueProcessor {
    private static final String TAG = "AppToOffQueueProcessor";

    private final Context context;
    private final Handler handler;

    public AppToOffQueueProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(YXUserInfo userInfo, ConversationEntity conversation, ProductsInfoEntity productsInfo,
                     String accessSource, String cityCode, String traceId, String channelNavi) {
        AppToOffQueueTask task = new AppToOffQueueTask(context);
        task.setParams(userInfo, conversation, productsInfo, accessSource, cityCode, traceId, channelNavi);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                if (result != null && result.isSuccess()) {
                    msg.what = MessageConstant.MSG_APP_TO_OFF_QUEUE_SUCCESS;
                    msg.obj = result.getData();
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                    msg.what = MessageConstant.MSG_APP_TO_OFF_QUEUE_FAILED;
                }
                handler.sendMessage(msg);
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
