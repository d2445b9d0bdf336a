package com.mivaro.odin.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Small form-encoded GET/POST requests run on a background thread; the callback is called on the
 * main thread.
 */
public class CustomHttpRequest {

    public interface DataCallback {
        void onSuccess(String response);

        void onFail();
    }

    private static final int TIMEOUT_MS = 15000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public CustomHttpRequest(Context context) {
    }

    public void httpGetByHttpClient(String url, DataCallback callback, NameValuePair... params) {
        String query = encode(params);
        request(query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, callback);
    }

    public void httpPostByHttpClient(String url, DataCallback callback, NameValuePair... params) {
        request(url, encode(params), callback);
    }

    private void request(final String url, final String body, final DataCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    if (body != null) {
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        response = read(connection.getInputStream());
                    }
                } catch (IOException e) {
                    response = null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                final String result = response;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFail();
                        }
                    }
                });
            }
        }, "CustomHttpRequest").start();
    }

    private static String encode(NameValuePair... params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (NameValuePair pair : params) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
