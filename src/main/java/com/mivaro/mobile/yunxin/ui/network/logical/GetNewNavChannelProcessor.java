package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ChannelNavEntity;
import com.mivaro.mobile.yunxin.ui.config.MessageConstant;
import com.mivaro.mobile.yunxin.ui.network.task.GetNewNavChannelTask;

/**
 * Loads the channels offered after risk control. The handler gets MSG_CHANNEL_NAVI_QUERY_SUCCESS
 * with the ChannelNavEntity, whose tip falls back to the text given here, or
 * MSG_CHANNEL_NAVI_QUERY_FAILED.
 */
public class GetNewNavChannelProcessor {
    private static final String TAG = "GetNewNavChannelProcessor";

    private final Context context;
    private final Handler handler;
    private final String tip;

    public GetNewNavChannelProcessor(Context context, Handler handler, String tip) {
        this.context = context;
        this.handler = handler;
        this.tip = tip;
    }

    public void get(String or, String custNum) {
        GetNewNavChannelTask task = new GetNewNavChannelTask(context);
        task.setParams(or, custNum);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (handler == null) {
                    return;
                }
                Message msg = handler.obtainMessage();
                if (result != null && result.isSuccess() && result.getData() instanceof ChannelNavEntity) {
                    ChannelNavEntity navEntity = (ChannelNavEntity) result.getData();
                    if (TextUtils.isEmpty(navEntity.getTip())) {
                        navEntity.setTip(tip);
                    }
                    msg.what = MessageConstant.MSG_CHANNEL_NAVI_QUERY_SUCCESS;
                    msg.obj = navEntity;
                } else {
                    SuningLog.w(TAG, "_fun#onResult:result is empty");
                    msg.what = MessageConstant.MSG_CHANNEL_NAVI_QUERY_FAILED;
                }
                handler.sendMessage(msg);
            }
        });
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
