/*
 * Lazily created singleton that hands HTTP tasks to WXOkHttpDispatcher and turns finished tasks,
 * delivered back as Handler messages carrying the WXHttpTask in obj, into listener calls. The
 * dispatcher gets this handler at construction, so results reach the Looper of the thread that
 * first called getInstance.
 */
package com.mivaro.mobile.weex.https;

import android.os.Handler;
import android.os.Message;

public class WXHttpManager {
    private static WXHttpManager instance;
    private WXOkHttpDispatcher dispatcher;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            WXHttpTask task = (WXHttpTask) msg.obj;
            if (task != null) {
                WXRequestListener requestListener = task.requestListener;
                if (requestListener != null) {
                    WXHttpResponse response = task.response;
                    if (response != null) {
                        int errorCode = response.code;
                        // 1000 is tested before the 300 threshold, so it goes to onRetry instead
                        // of onError; for example 200 gives onSuccess, 404 gives onError, and 1000
                        // gives onRetry.
                        if (errorCode == 1000) {
                            requestListener.onRetry(task);
                        } else {
                            if (errorCode >= 300) {
                                requestListener.onError(task);
                            } else {
                                requestListener.onSuccess(task);
                            }
                        }

                    } else {
                        requestListener.onError(task);
                    }
                }
            }
            // Reports every message as handled; a message without a task or listener is dropped.
            return true;
        }
    });

    private WXHttpManager() {
        dispatcher = new WXOkHttpDispatcher(handler);
    }

    public static WXHttpManager getInstance() {
        if (instance == null) {
            instance = new WXHttpManager();
        }
        return instance;
    }

    public void sendRequest(WXHttpTask task) {
        // Returns at once; the outcome arrives later through the task's requestListener.
        dispatcher.dispatchSubmit(task);
    }


}
