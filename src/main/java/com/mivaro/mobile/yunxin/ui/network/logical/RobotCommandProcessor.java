package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.base.OnRobotResultListener;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotServiceResult;
import com.mivaro.mobile.yunxin.ui.network.task.RobotCommandTask;

import java.util.UUID;

/**
 * Sends a robot command and hands the robot's answer to the listener, as a type "140" message
 * when it has something to show.
 */
public class RobotCommandProcessor {
    private static final String TAG = "RobotCommandProcessor";

    private final Context context;
    private final OnRobotResultListener listener;

    public RobotCommandProcessor(Context context, OnRobotResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void post(RobotMsgTemplate.Command command, final String channelId) {
        RobotCommandTask task = new RobotCommandTask(context);
        task.setParams(command, channelId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result instanceof RobotServiceResult && result.isSuccess()) {
                    RobotServiceMsgTemplate reply = ((RobotServiceResult) result).getRobotServiceMsg();
                    listener.onResult(reply, true, RobotFirstLoadProcessor.createRobotMessage(reply, channelId,
                            UUID.randomUUID().toString()));
                } else {
                    SuningLog.w(TAG, "_fun#onResult:command failed");
                    listener.onResult(null, false, null);
                }
            }
        });
        task.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
        task.execute();
    }
}
