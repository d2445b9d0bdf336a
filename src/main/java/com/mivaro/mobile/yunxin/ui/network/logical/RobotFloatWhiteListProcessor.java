package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.network.task.RobotFloatWhiteListTask;

import java.util.List;

/**
 * Loads the pages on which the robot float may show; nothing is reported when they could not be
 * loaded.
 */
public class RobotFloatWhiteListProcessor {

    private final Context context;
    private final ICallBack callBack;

    public interface ICallBack {
        void success(List<String> whiteList);
    }

    public RobotFloatWhiteListProcessor(Context context, ICallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void post() {
        RobotFloatWhiteListTask task = new RobotFloatWhiteListTask(context);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (callBack != null && result != null && result.isSuccess()) {
                    callBack.success((List<String>) result.getData());
                }
            }
        });
        task.execute();
    }
}
