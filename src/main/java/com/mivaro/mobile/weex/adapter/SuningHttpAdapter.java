/*
 * Bridges Weex HTTP requests to the SDK network task. Each request is wrapped in a SuningWXTask
 * with the fixed id HTTP_TASK_ID and executed. Its result is then converted to a WXResponse and
 * given to the Weex listener.
 */
package com.mivaro.mobile.weex.adapter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

/**
 *
 * 网络请求适配
 *
 */

public class SuningHttpAdapter implements IWXHttpAdapter {

    /**
     * 任务默认ID
     */
    public static final int HTTP_TASK_ID = 0;

    @Override
    public void sendRequest(WXRequest request, OnHttpListener httpListener) {
        SuningWXTask task = new SuningWXTask();
        task.setRequest(request);
        task.setId(HTTP_TASK_ID);
        task.setLoadingType(0);
        // On success the response carries the raw bytes produced by SuningWXTask.onNetResponse.
        // Any failure becomes status and error code "-1" with message "error", and no server
        // detail is kept.
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task,
                    SuningNetResult result) {
                // Every task created here carries HTTP_TASK_ID, so this check passes for them.
                if (task.getId() == HTTP_TASK_ID) {
                    WXResponse response = new WXResponse();
                    response.statusCode = "200";
                    if (result.isSuccess()) {
                        response.originalData = (byte[]) result.getData();
                    } else {
                        response.statusCode = "-1";
                        response.errorCode = "-1";
                        response.errorMsg = "error";
                    }
                    // Exceptions thrown by the listener are logged here, so they do not escape the
                    // network callback.
                    try {
                        if (null != httpListener) {
                            httpListener.onHttpFinish(response);
                        }
                    } catch (Exception e) {
                        SuningLog.e(e.toString());
                    }
                }
            }
        });
        task.execute();
    }
}
