/*
 * Runs streamed HTTP requests for WebView JavaScript on a native HttpURLConnection and feeds the
 * response back into the page as events. proxyStreamRequest parses the header JSON, posts a
 * default start event, then runs streamHttpResponse on a new thread. That worker posts every
 * callback through one main-looper Handler, so the events for a request reach the page in order:
 * start, zero or more chunks, then end or error. Each event calls the page function
 * __handleStreamProxyEvent with the request id, the event type, escaped text and a status code.
 */
package com.mivaro.mobile.lsy.base.webview.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.lsy.base.webview.customview.BusyWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class JStreamProxyAPI {
    private Activity activity;
    private BusyWebView mBusyWebView;

    public JStreamProxyAPI(Activity activity, BusyWebView mBusyWebView) {
        this.activity = activity;
        this.mBusyWebView = mBusyWebView;
    }

    /**
     * 发送错误事件
     */
    private void sendErrorEvent(String requestId, String error) {
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'error', '" +
                escapeJsString(error) + "', 0);";
        // evaluateJavascript must run on the WebView's UI thread, and every send method in this
        // class is called only from a Runnable posted to the main Handler.
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 发送开始事件（带状态码）
     */
    private void sendStartEventWithStatus(String requestId, int statusCode) {
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'start', '', " +
                statusCode + ");";
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 发送部分数据块事件
     */
    private void sendPartialChunkEvent(String chunk, String requestId) {
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'chunk', '" +
                escapeJsString(chunk) + "', 0);";
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 转义JavaScript字符串中的特殊字符
     */
    private String escapeJsString(String input) {
        if (input == null) return "";
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example it's followed by a newline becomes it\'s\n inside the
        // single-quoted literal, which the page reads back as the original text.
        return input.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replace("\t", "\\t");
    }

    /**
     * 发送最后的数据块事件
     */
    private void sendFinalChunkEvent(String chunk, String requestId) {
        // Builds the same 'chunk' event as sendPartialChunkEvent, so the page cannot tell the last
        // chunk from the others; only the following end event marks completion.
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'chunk', '" +
                escapeJsString(chunk) + "', 0);";
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 处理请求错误
     */
    private void handleRequestError(String requestId, Exception e, Handler mainHandler) {
        LogUtils.e("StreamProxy", "请求错误", e);
        // A null exception message is replaced so the page still receives non-empty error text.
        String errorMessage = e.getMessage() != null ? e.getMessage() : "Unknown error";
        mainHandler.post(() -> sendErrorEvent(requestId, errorMessage));
    }

    /**
     * 发送结束事件
     */
    private void sendEndEvent(String requestId) {
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'end', '', 0);";
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 发送默认开始事件
     */
    private void sendDefaultStartEvent(String requestId) {
        // Posted before the worker thread starts, so the page first sees status 200; the real
        // status comes in a second start event once the server answers.
        String script = "javascript:__handleStreamProxyEvent('" + requestId + "', 'start', '', 200);";
        mBusyWebView.evaluateJavascript(script, null);
    }

    /**
     * 流式处理HTTP响应
     */
    private void streamHttpResponse(String targetUrl, String method, HashMap headers, String postData, Handler mainHandler, String proxyId) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(targetUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            // Both limits are 30000 ms: 30 s to connect, and 30 s without data during a read
            // before the read times out and the request ends in an error event.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);

            // 设置请求头
            Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // 对于POST/PUT请求，发送内容
            if ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                if (postData != null && !postData.isEmpty()) {
                    try (OutputStream os = connection.getOutputStream()) {
                        // The body is always encoded as UTF-8 bytes, whatever Content-Type header
                        // the page set.
                        byte[] input = postData.getBytes("UTF-8");
                        os.write(input, 0, input.length);
                        os.flush();
                    }
                }
            }

            // 连接并获取状态码
            connection.connect();
            // getResponseCode waits for the status line; the value is an effectively final local
            // so the posted lambda below can capture it.
            int statusCode = connection.getResponseCode();
            LogUtils.d("StreamProxy", "响应码: " + statusCode);

            // 在WebView中设置状态码
            mainHandler.post(() -> sendStartEventWithStatus(proxyId, statusCode));

            // 读取流
            InputStream stream;
            // For 400 and above, HttpURLConnection throws on getInputStream, so the error body is
            // read instead and streamed to the page as ordinary chunks after a start event
            // carrying that status.
            if (statusCode >= 400) {
                stream = connection.getErrorStream();
            } else {
                stream = connection.getInputStream();
            }

            // getErrorStream can return null when the server sent no body; the page then gets
            // start followed straight away by end.
            if (stream == null) {
                mainHandler.post(() -> sendEndEvent(proxyId));
                return;
            }

            // 流式读取
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                char[] buffer = new char[1024];
                int bytesRead;
                StringBuilder chunk = new StringBuilder();

                while ((bytesRead = reader.read(buffer)) != -1) {
                    chunk.append(new String(buffer, 0, bytesRead));

                    // Text builds up until it reaches at least 4096 characters, so a chunk holds
                    // at most 5119: for example 4000 buffered characters plus a full
                    // 1024-character read give 5024, and all of them are sent together.
                    if (chunk.length() >= 4096) {
                        final String dataToSend = chunk.toString();
                        chunk.setLength(0);
                        mainHandler.post(() -> sendPartialChunkEvent(dataToSend, proxyId));
                    }

                    // The 20 ms pause after each read limits delivery to about 50 reads per
                    // second, or roughly 51200 characters per second at 1024 per read; the sleep
                    // is also why InterruptedException is caught below.
                    Thread.sleep(20);
                }

                // Leftover text under 4096 characters is sent before end, and because both posts
                // go through one Handler queue the chunk arrives first.
                if (chunk.length() > 0) {
                    final String finalChunk = chunk.toString();
                    mainHandler.post(() -> sendFinalChunkEvent(finalChunk, proxyId));
                }

                mainHandler.post(() -> sendEndEvent(proxyId));

            } catch (IOException | InterruptedException e) {
                // A failure while reading posts an error event after any chunk events already
                // queued, and the page's error handler then replaces the accumulated text with the
                // message.
                handleRequestError(proxyId, e, mainHandler);
            }

        } catch (Exception e) {
            handleRequestError(proxyId, e, mainHandler);
        } finally {
            // Runs on every path, including the early return when there is no stream.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @JavascriptInterface
    public void proxyStreamRequest(String targetUrl, String method, String headersJson, String postData, String proxyId) {
        LogUtils.d("StreamProxy", "代理流请求: " + targetUrl + ", ID: " + proxyId);

        // If headersJson is not valid JSON, the parse error is only logged and the request
        // continues with whatever headers were copied before the failure.
        HashMap headers = new HashMap();
        try {
            JSONObject headersObj = new JSONObject(headersJson);
            Iterator<String> keys = headersObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                headers.put(key, headersObj.getString(key));
            }
        } catch (Exception e) {
            LogUtils.e("StreamProxy", "解析headers错误", e);
        }

        // 创建Handler用于回到主线程
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> sendDefaultStartEvent(proxyId));

        // 创建线程处理请求
        new Thread(() -> streamHttpResponse(targetUrl, method, headers, postData, mainHandler, proxyId)).start();
    }

}
