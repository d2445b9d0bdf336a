package com.mivaro.mobile.yunxin.oss.processor;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.oss.Auth;
import com.mivaro.mobile.yunxin.oss.task.OSSGetAuthTask;

/**
 * Gets the object store's upload authorisation for a file name.
 */
public class OSSGetAuthProcessor {

    private final Context context;
    private final ObtainAuthCallback callback;

    public OSSGetAuthProcessor(Context context, ObtainAuthCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void request(String objectName) {
        OSSGetAuthTask task = new OSSGetAuthTask(context);
        task.setParams(objectName);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (callback == null) {
                    return;
                }
                if (result != null && result.isSuccess() && result.getData() instanceof Auth) {
                    callback.onSuccess((Auth) result.getData());
                } else {
                    callback.onFailed(result == null ? "" : String.valueOf(result.getErrorMessage()));
                }
            }
        });
        task.execute();
    }

    public interface ObtainAuthCallback {
        void onSuccess(Auth auth);

        void onFailed(String errorMsg);
    }
}
