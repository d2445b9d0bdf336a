/*
 * OkHttp interceptor that acts after the request has completed: it stores the server clock from
 * the Date header, turns login-expired signals into synthetic status codes plus a loginInvalid
 * call on PosManager, and logs each request with its response. For a body carrying errorCode 302
 * it calls the returned authStatusUrl to refresh the session and, if still logged in, sends the
 * original request again. The response body is read once into a string, so each response returned
 * after that point is rebuilt with a new body made from that text.
 */
package com.mivaro.newpos;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.cloudy.CloudyHelper;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.utils.TracerUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ErrorInterceptor implements Interceptor {
    private final String TAG = ErrorInterceptor.class.getSimpleName();
    /**
     * Synthetic status code returned when the session is judged invalid after the body was read.
     */
    public static final int HTTP_PASSPORT_UNLOGIN = 5015;


    /**
     * Only POST bodies are logged; any failure, including a request without a body, yields a fixed
     * message in place of the body text.
     */
    private String bodyToString(Request request) {
        if (!"POST".equals(request.method())) {
            return "";
        }
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "something error when play requestBody.";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long t1 = System.nanoTime();
        Request request = chain.request();
        Response response = chain.proceed(request);
        Headers headers = response.headers();
        // 获取服务器时间并保存
        try {
            // A missing or unparsable Date header makes parsing throw; it is logged and no server
            // time is stored.
            String strServerTime = headers.get("Date");
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.ENGLISH);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
            long nServerTime = formatter.parse(strServerTime).getTime();
            CacheData.setCurrServerTime(nServerTime);
        } catch (Exception e) {
            LogUtil.e(TAG, "sync server time e = " + e.toString());
        }
        // A response carrying this header is returned with code 4000 whether or not the URL is
        // filtered, and only unfiltered URLs trigger loginInvalid.
        if (headers.names().contains("passport.login.flag")) {
            String url = request.url().toString();
            boolean isFilter = UrlFilter.filter(url);
            if (!isFilter) {
                PosManager.getInstance().loginInvalid("passport.login.flag");
            }
            return response.newBuilder().code(4000).message("").build();
        }
        ResponseBody responseBody;
        String body = "";
        try {
            // string() consumes the body, so the rest of the method works from this text and
            // rebuilds the response.
            body = response.body().string();
        } catch (Exception e) {
            throw e;
        }
        long t2 = System.nanoTime();

        // Elapsed time is nanoseconds divided by 1e6 with one decimal, e.g. 12,345,678 ns prints
        // as 12.3ms.
        String requestStr = String.format(Locale.getDefault(), "%s\n%s\n%s code=%s in %.1fms\n%s",
                request.url().toString(),
                bodyToString(request),
                request.method(),
                response.code(),
                (t2 - t1) / 1e6d,
                body);
        LogUtil.i(TAG, requestStr);
        // 打印请求和响应
        CloudyHelper.setCloudyMessage(TAG, TracerUtil.filterSensitive(requestStr));
        MediaType mediaType = response.body().contentType();
        if (!TextUtils.isEmpty(body)) {
            // Matching is on exact substrings, including spacing: the first pattern has a space
            // after the comma and code 40000 and maps to 5015, while the second has no space and
            // code 4000 and maps to 4000; "40000" does not match the quoted "4000".
            if (body.contains("{\"isOK\":false, \"error\":{\"code\":\"40000\"")) {
                CloudyHelper.setCloudyMessage("ErrorAndLoggerInterceptor", "40000：重新登录去");
                LogUtil.e(TAG, "40000：重新登录去");
                PosManager.getInstance().loginInvalid(body);
                return response.newBuilder().code(HTTP_PASSPORT_UNLOGIN).message("").body(ResponseBody.create(mediaType, body)).build();
            } else if (body.contains("{\"isOK\":false,\"error\":{\"code\":\"4000\"")) {
                CloudyHelper.setCloudyMessage("ErrorAndLoggerInterceptor", "4000：重新登录去");
                LogUtil.e(TAG, "4000：重新登录去");
                PosManager.getInstance().loginInvalid(body);
                return response.newBuilder().code(4000).message("").body(ResponseBody.create(mediaType, body)).build();
            } else if (body.contains("\"errorCode\":\"302\"")) {
                // 通过authStatusUrl刷新cookie
                Gson gson = new Gson();
                PassportInvalidBean passportInvalidUtil = gson.fromJson(body, PassportInvalidBean.class);
                if (null != passportInvalidUtil && null != passportInvalidUtil.data) {
                    // 拼接URL
                    String url = passportInvalidUtil.data.authStatusUrl + "?callback=" + System.currentTimeMillis();
                    // 直接进行网络请求
                    Request.Builder builder = new Request.Builder();
                    // 组装头信息
                    builder.url(url).get();
                    // Replaces any User-Agent with the one from CookieJarManager.
                    builder.removeHeader("User-Agent");
                    builder.addHeader("User-Agent", CookieJarManager.getUserAgent());

                    // ssl校验
                    OkHttpClient authClient = new OkHttpClient.Builder()
                            .followSslRedirects(true)
                            .cookieJar(CookieJarManager.getInstance().getCookieJar())
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .followRedirects(true).build();
                    // A separate client sharing the cookie jar sends the refresh, so cookies it
                    // sets apply to the retry; because that client has no interceptors, the retry
                    // does not pass through this interceptor again.
                    Response refreshResponse = authClient.newCall(builder.build()).execute();
                    if (refreshResponse.isSuccessful()) {
                        // 判定是否检验通过
                        String refreshBody = refreshResponse.body().string();
                        LogUtil.i(TAG, "YMG_refreshResponse.body -> " + refreshBody);
                        // A body containing "hasLogin":true counts as refreshed, and the original
                        // request is sent again on the auth client.
                        if (refreshBody.contains("\"hasLogin\":true")) {
                            LogUtil.i(TAG, "YMG_authStatusUrl刷新鉴权成功");
                            CloudytraceStatisticsProcessor.setCustomData("biz", "ErrorAndLoggerInterceptor", "YMG_authStatusUrl刷新鉴权成功");
                            refreshResponse.body().close();
                            return authClient.newCall(chain.request()).execute();
                        } else {
                            LogUtil.e(TAG, "YMG_authStatusUrl刷新鉴权失败");
                            CloudytraceStatisticsProcessor.setCustomData("biz", "ErrorAndLoggerInterceptor", "YMG_authStatusUrl刷新鉴权失败");
                            // On a failed refresh the refresh body is passed to loginInvalid and
                            // the original body is returned with code 5015.
                            PosManager.getInstance().loginInvalid(refreshBody);
                            refreshResponse.body().close();
                            return response.newBuilder().code(HTTP_PASSPORT_UNLOGIN).message("").body(ResponseBody.create(mediaType, body)).build();
                        }
                    }
                    // A non-successful refresh is closed and the code falls through to return the
                    // original response unchanged apart from its rebuilt body.
                    refreshResponse.close();
                }
            }
        }
        responseBody = ResponseBody.create(mediaType, body);
        return response.newBuilder().body(responseBody).build();
    }
}
