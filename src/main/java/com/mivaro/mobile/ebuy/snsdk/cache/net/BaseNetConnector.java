package com.mivaro.mobile.ebuy.snsdk.cache.net;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the bytes behind a URL (images and similar small files).
 */
public class BaseNetConnector {

    private static final int TIMEOUT_MS = 15000;

    public NetResult connect(String requestUrl) {
        HttpURLConnection connection = null;
        try {
            connection = createConnection(new URL(requestUrl));
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                return new NetResult(code, null);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new NetResult(code, out.toByteArray());
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            SuningLog.e("BaseNetConnector", e);
            return new NetResult(0, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }
}
