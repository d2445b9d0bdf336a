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
import com.mivaro.mobile.yunxin.ui.network.task.AppToQueueTask;

/**
 * Joins the channel's queue. The handler gets MSG_APP_TO_QUEUE_SUCCESS with the
 * CommonNetResult (its result code and channel info), or MSG_APP_TO_QUEUE_FAILED.
 */
public class AppToQueueProcessor {
    private static final String TAG = "AppToQueueProcessor";

    private final Context context;
    private final Handler handler;

    public AppToQueueProcessor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void post(YXUserInfo userInfo, ConversationEntity conversation, ProductsInfoEntity productsInfo,
                     String accessSource, String cityCode, String serverCode, String specialBizCode,
                     String rejectTerminalType, String isForceSeat, String traceId, String channelNavi,
                     String oldChatId, String bizSeq, String bizCode, String keyword, String mmds,
                     String selfShopCode) {
        AppToQueueTask task = new AppToQueueTask(context);
        task.setParams(userInfo, conversation, productsInfo, accessSource, cityCode, serverCode, specialBizCode,
                rejectTerminalType, isForceSeat, traceId, channelNavi, oldChatId, bizSeq, bizCode, keyword, mmds,
                selfShopCode);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                if (result != null && result.isSuccess()) {
                    msg.what = MessageConstant.MSG_APP_TO_QUEUE_SUCCESS;
                    msg.obj = result;
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                    msg.what = MessageConstant.MSG_APP_TO_QUEUE_FAILED;
                }
                handler.sendMessage(msg);
            }
        });
        SuningLog.i(TAG, "_fun#post task = " + task);
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
