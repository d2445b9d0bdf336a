/*
 * Runs one HTTP or HTTPS request described by an HttpRequest2 and returns an HttpResponse2. The
 * response carries the status and body, or the exception, plus the time spent. Redirects are not
 * followed, and HTTPS calls to a literal IP use DnsHostnameVerifier. The streams and connection
 * are closed in finally whatever the outcome.
 */
package com.mivaro.dnscache.net;

import android.text.TextUtils;

import com.mivaro.dnscache.util.ConnectionFactory;
import com.mivaro.dnscache.util.DnsUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 功能描述：网络请求执行类
 *
 */
public final class HttpRequestExecutor {

    /**
     * 执行网络请求
     */
    public final HttpResponse2 execute(HttpRequest2 info) {
        InputStream is = null;
        OutputStream os = null;
        HttpURLConnection conn = null;
        HttpResponse2 response = null;

        long costTime = 0;
        long timeStart = System.currentTimeMillis();
        try {
            URL url = new URL(info.getUrl());
            // The cast expects an http or https URL; any other protocol throws ClassCastException,
            // which ends up in the catch below.
            conn = (HttpURLConnection) ConnectionFactory.openConnection(url);

            conn.setRequestMethod(info.getMethod());
            conn.setInstanceFollowRedirects(false);

            if ("POST".equalsIgnoreCase(info.getMethod())) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
            }

            if (url.getProtocol().equalsIgnoreCase("https")) {
                String host = url.getHost();
                // Only a host that is a literal IP gets the custom verifier, while a named host
                // keeps the platform default.
                if (DnsUtils.isIpAddress(host)) {
                    ((HttpsURLConnection) conn).setHostnameVerifier(new DnsHostnameVerifier(this));
                }
            }
            conn.setInstanceFollowRedirects(false);
            // A value of -1 means unset, so both timeouts fall back to 20000 ms. Any other value
            // is passed through, including 0, which HttpURLConnection treats as no timeout.
            if (info.getConnectTimeout() == -1) {
                conn.setConnectTimeout(20000);
            } else {
                conn.setConnectTimeout(info.getConnectTimeout());
            }

            if (info.getReadTimeout() == -1) {
                conn.setReadTimeout(20000);
            } else {
                conn.setReadTimeout(info.getReadTimeout());
            }
            conn.setRequestProperty("sn_page_source", "maahttpdns");

            // Caller headers are applied after the fixed sn_page_source header, so a caller header
            // with that name replaces it.
            if (info.getHeaders() != null) {
                Map<String, String> headers = info.getHeaders();
                Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();

                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    DnsUtils.logInfoFormat(DnsUtils.TAG, "header: %s -> %s",
                            entry.getKey(), entry.getValue());
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            //设置传递参数的地方
            if (!TextUtils.isEmpty(info.getBody())) {
                // The body is sent as UTF-8 whenever it is non-empty, although output was enabled
                // above only for POST.
                os = conn.getOutputStream();
                os.write(info.getBody().getBytes("UTF-8"));
                os.flush();
            }
            //获得接口的响应码
            timeStart = System.currentTimeMillis();

            // The clock restarts just before this call, so spendTime covers waiting for the
            // response code but not the body write or reading the body.
            int respCode = conn.getResponseCode();

            costTime = System.currentTimeMillis() - timeStart;

            // Only 200 counts as success and has its body read; any other code, including other
            // 2xx codes, returns just the status.
            if (respCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder builder = new StringBuilder();
                String line;

                // readLine drops the line breaks, so a multi-line body comes back joined on one
                // line, and decoding uses the platform default charset.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }

                response = new HttpResponse2().setStatusCode(200).setBody(builder.toString()).setSpendTime(costTime);
            } else {
                DnsUtils.logError("Network request statusCode: " + respCode);
                response = new HttpResponse2().setStatusCode(respCode).setSpendTime(costTime);
            }
        } catch (Exception e) {
            // On failure the time is measured from the latest start, which is still the request
            // start if the error came before the response code.
            costTime = System.currentTimeMillis() - timeStart;
            response = new HttpResponse2().setException(e).setSpendTime(costTime);
            DnsUtils.logErrorFormat("Network", "request failure: " + e);
        } finally {
            // Close errors are ignored so they cannot replace the response already built.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }

            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {

            }

            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }
}
