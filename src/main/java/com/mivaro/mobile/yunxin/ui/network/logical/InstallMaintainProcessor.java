package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.InstallMaintainSubmitInfo;
import com.mivaro.mobile.yunxin.ui.network.task.InstallMaintainTask;

/**
 * Submits an install or repair order; the callback gets the text to show, or the reason it failed.
 */
public class InstallMaintainProcessor {

    private final Context context;
    private final InstallMaintainCallBack callBack;

    public interface InstallMaintainCallBack {
        void result(String str);

        void erro(String errMsg);
    }

    public InstallMaintainProcessor(Context context, InstallMaintainCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void post(String type, InstallMaintainSubmitInfo info) {
        InstallMaintainTask task = new InstallMaintainTask(context);
        task.setParams(type, info);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                if (callBack == null) {
                    return;
                }
                String text = result == null ? null : (String) result.getData();
                if (result != null && result.isSuccess()) {
                    callBack.result(text);
                } else {
                    callBack.erro(TextUtils.isEmpty(text) ? "提交失败，请稍后重试" : text);
                }
            }
        });
        task.execute();
    }
}
