package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.RobotGuidanceEntity;
import com.mivaro.mobile.yunxin.ui.network.task.RobotGuidanceTask;

/**
 * Sends the customer's rating of a robot answer; the listener gets the server's reply.
 */
public class RobotGuidanceProcessor {

    private final Context context;
    private OnRobotGuidanceListener listener;

    public interface OnRobotGuidanceListener {
        void failed();

        void succeed(RobotGuidanceEntity result);
    }

    public RobotGuidanceProcessor(Context context) {
        this.context = context;
    }

    public void setListener(OnRobotGuidanceListener listener) {
        this.listener = listener;
    }

    public void post(String msgId, String evaluation, String from, String to, String companyId) {
        RobotGuidanceTask task = new RobotGuidanceTask(context);
        task.setParams(msgId, evaluation, from, to, companyId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    listener.succeed((RobotGuidanceEntity) result.getData());
                } else {
                    listener.failed();
                }
            }
        });
        task.execute();
    }
}
