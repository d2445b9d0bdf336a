package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves the static files of web pages (scripts, styles, pictures, fonts) through an OkHttp disk
 * cache, so that pages load them once. Other requests (and non-GET ones) are left to the web view
 * (null answer).
 */
public class WebViewCacheInterceptor {

    private static final Set<String> STATIC_EXTENSIONS = new HashSet<>(Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg", "woff", "woff2", "ttf", "otf"));

    private final OkHttpClient client;

    protected WebViewCacheInterceptor(Builder builder) {
        File dir = new File(builder.context.getCacheDir(), builder.cacheDirName);
        OkHttpClient.Builder ok = new OkHttpClient.Builder()
                .cache(new Cache(dir, builder.cacheSize))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        if (builder.dns != null) {
            ok.dns(builder.dns);
        }
        client = ok.build();
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptRequest("GET", url, new HashMap<String, String>());
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (request == null) {
            return null;
        }
        return interceptRequest(request.getMethod(), request.getUrl().toString(), request.getRequestHeaders());
    }

    private WebResourceResponse interceptRequest(String method, String url, Map<String, String> headers) {
        String extension = extensionOf(url);
        if (!"GET".equalsIgnoreCase(method) || url == null || !url.startsWith("http")
                || !STATIC_EXTENSIONS.contains(extension)) {
            return null;
        }
        try {
            Request.Builder request = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    request.header(header.getKey(), header.getValue());
                }
            }
            Response response = client.newCall(request.build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            return new WebResourceResponse(mime != null ? mime : "application/octet-stream", "UTF-8",
                    response.body().byteStream());
        } catch (Exception e) {
            return null;
        }
    }

    private static String extensionOf(String url) {
        String path = url == null ? null : Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ENGLISH);
    }

    public static class Builder {
        final Context context;
        final String cacheDirName;
        long cacheSize = 100L * 1024 * 1024;
        Dns dns;

        public Builder(Context context) {
            this(context, "webview_cache");
        }

        protected Builder(Context context, String cacheDirName) {
            this.context = context.getApplicationContext();
            this.cacheDirName = cacheDirName;
        }

        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
