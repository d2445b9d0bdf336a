package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Posts files as multipart/form-data, with the session cookies of the web cookie store. execute()
 * blocks and answers {"rspCode": HTTP status, "jsonStr": body}.
 */
public class MultipartUploader {
    private static final String LINE_END = "\r\n";

    private final String url;
    private final Map<String, File> files = new LinkedHashMap<>();

    public MultipartUploader(String url) {
        this.url = url;
    }

    public void addFile(String name, File file) {
        files.put(name, file);
    }

    public HashMap<String, Object> execute() throws IOException {
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            String cookie = CookieManager.getInstance().getCookie(url);
            if (!TextUtils.isEmpty(cookie)) {
                connection.setRequestProperty("Cookie", cookie);
            }
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            for (Map.Entry<String, File> entry : files.entrySet()) {
                out.writeBytes("--" + boundary + LINE_END);
                out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                        + entry.getValue().getName() + "\"" + LINE_END);
                out.writeBytes("Content-Type: application/octet-stream" + LINE_END + LINE_END);
                InputStream in = new FileInputStream(entry.getValue());
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                out.writeBytes(LINE_END);
            }
            out.writeBytes("--" + boundary + "--" + LINE_END);
            out.flush();
            out.close();

            HashMap<String, Object> result = new HashMap<>();
            int code = connection.getResponseCode();
            result.put("rspCode", code);
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (body != null) {
                try {
                    copy(body, bytes);
                } finally {
                    body.close();
                }
            }
            result.put("jsonStr", bytes.toString("UTF-8"));
            return result;
        } finally {
            connection.disconnect();
        }
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
