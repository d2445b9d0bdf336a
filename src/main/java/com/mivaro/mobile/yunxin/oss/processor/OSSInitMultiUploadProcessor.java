package com.mivaro.mobile.yunxin.oss.processor;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.oss.multiuplaod.MultiUploadListener;
import com.mivaro.mobile.yunxin.oss.task.OSSInitMultiUploadTask;

/**
 * Starts an upload session; the listener gets its upload id.
 */
public class OSSInitMultiUploadProcessor {

    private final Context context;
    private final MultiUploadListener<String> listener;

    public OSSInitMultiUploadProcessor(Context context, MultiUploadListener<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void request(String authToken, String date, String url) {
        OSSInitMultiUploadTask task = new OSSInitMultiUploadTask(context);
        task.setParams(authToken, date, url);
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
