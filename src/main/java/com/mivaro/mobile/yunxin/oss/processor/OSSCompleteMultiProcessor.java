package com.mivaro.mobile.yunxin.oss.processor;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.oss.multiuplaod.MultiUploadListener;
import com.mivaro.mobile.yunxin.oss.task.OSSCompleteMultiTask;

/**
 * Merges the uploaded parts of a session; the listener gets the stored object's key.
 */
public class OSSCompleteMultiProcessor {

    private final Context context;
    private final MultiUploadListener<String> listener;

    public OSSCompleteMultiProcessor(Context context, MultiUploadListener<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void request(String uploadId, String authToken, String date, String url, int partCount) {
        OSSCompleteMultiTask task = new OSSCompleteMultiTask(context);
        task.setParams(uploadId, authToken, date, url, partCount);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    listener.onSuccess((String) result.getData());
                } else {
                    listener.onFailure(result == null ? "" : String.valueOf(result.getErrorMessage()));
                }
            }
        });
        task.execute();
    }
}
