package com.mivaro.mobile.yunxin.oss.processor;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.oss.multiuplaod.MultiUploadListener;
import com.mivaro.mobile.yunxin.oss.task.OSSListMultiPartTask;
import com.mivaro.mobile.yunxin.oss.multiuplaod.ListPartResult;

/**
 * Lists the parts an upload session already holds.
 */
public class OSSListMultiPartProcessor {

    private final Context context;
    private final MultiUploadListener<ListPartResult> listener;

    public OSSListMultiPartProcessor(Context context, MultiUploadListener<ListPartResult> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void request(String uploadId, String authToken, String date, String url) {
        OSSListMultiPartTask task = new OSSListMultiPartTask(context);
        task.setParams(uploadId, authToken, date, url);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (listener == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    listener.onSuccess((ListPartResult) result.getData());
                } else {
                    listener.onFailure(result == null ? "" : String.valueOf(result.getErrorMessage()));
                }
            }
        });
        task.execute();
    }
}
