package com.mivaro.mobile.weex.https;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a task's url (GET) off the main thread and hands the task back to the handler with its
 * response: the HTTP code and body, code 1000 when the request timed out, no response when it
 * failed otherwise.
 */
public class WXOkHttpDispatcher {

    private static final int CODE_TIMEOUT = 1000;

    private final Handler handler;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public WXOkHttpDispatcher(Handler handler) {
        this.handler = handler;
    }

    public void dispatchSubmit(final WXHttpTask task) {
        executor.execute(() -> {
            task.response = load(task.url);
            Message.obtain(handler, 0, task).sendToTarget();
        });
    }

    private WXHttpResponse load(String url) {
        WXHttpResponse response = new WXHttpResponse();
        try (Response httpResponse = client.newCall(new Request.Builder().url(url).build()).execute()) {
            response.code = httpResponse.code();
            ResponseBody body = httpResponse.body();
            response.data = body != null ? body.bytes() : new byte[0];
            return response;
        } catch (SocketTimeoutException e) {
            response.code = CODE_TIMEOUT;
            return response;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
