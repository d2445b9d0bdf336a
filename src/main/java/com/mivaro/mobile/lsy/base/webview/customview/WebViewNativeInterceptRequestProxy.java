/*
 * Fetches a WebView's subresource GET requests through the app's shared OkHttp client instead of
 * the WebView's own network stack. shouldInterceptRequest returns null, which leaves the WebView
 * to load the request itself, for main-frame loads and non-http(s) schemes, and getHttpResource
 * does the same for any method other than GET. For the remaining requests, getHttpResource runs
 * the call synchronously and copies the request headers in. It copies the response headers, MIME
 * type, charset and status back out into a WebResourceResponse whose body streams from the OkHttp
 * response. init stores the Application, which webViewResourceCacheDir and the asset lookup read.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebViewNativeInterceptRequestProxy {

    private static volatile WebViewNativeInterceptRequestProxy instance;

    private final String TAG = "webview中的OkHttp拦截请求类--->:";

    private Application application;

    public WebViewNativeInterceptRequestProxy() { }

    //初始化application
    public void init(Application applicationContext){
        this.application  = applicationContext;
    }

    //单例方法
    public static WebViewNativeInterceptRequestProxy getInstance() {
        // Same double-checked locking as the cache holder: the inner check stops two threads that
        // both saw null from each creating an instance.
        if(instance == null ){
            synchronized (WebViewNativeInterceptRequestProxy.class){
                if(instance == null){
                    instance = new WebViewNativeInterceptRequestProxy();
                }
            }
        }

        return instance;
    }

    //创建不自动重定向的OkHttpClient
    private OkHttpClient getOkHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .followRedirects(false) //禁止OkHttp的重定向操作
                .followSslRedirects(false);
        return builder.build();
    }

    /**
     * 判断是否是http的请求
     * @param uri
     * @return
     */
    private Boolean isHttpUrl(Uri uri) {
        String scheme = uri.getScheme();
        // TextUtils.equals is null-safe, so a URI without a scheme yields false instead of
        // throwing; the match is case-sensitive.
        return TextUtils.equals("http", scheme) || TextUtils.equals("https", scheme);
    }

    /**
     * 用OkHttp代理webview内部的GET请求
     * @param url
     * @param webResourceRequest
     * @return
     */
    private WebResourceResponse getHttpResource(String url, WebResourceRequest webResourceRequest) {
        // Only GET is proxied, since WebResourceRequest exposes no request body to forward.
        if (!TextUtils.equals("GET", webResourceRequest.getMethod())) {
             return null;
         }
        try {
            //创建OkhttpRequest
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .method(webResourceRequest.getMethod(), null);

            //将WebView的请求头，拷贝给OkhttpRequest
            Map<String, String> allRequestHeaders = webResourceRequest.getRequestHeaders();
            StringBuilder requestHeaders = new StringBuilder();
            if (GeneralUtils.isNotNull(allRequestHeaders) && !allRequestHeaders.isEmpty()) {
                for (Map.Entry<String, String> entry : allRequestHeaders.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                    requestHeaders.insert(0, entry.getKey() + " : " + entry.getValue() + "\n");
                }
            }
            //阻塞式请求Okhttp
            OkHttpClient okHttpClient = SuningCaller.getInstance().getOKHttpClient();
            // execute() blocks; WebView calls shouldInterceptRequest on a background thread, so
            // the wait holds this resource load, not the UI thread.
            Response okhttpResponse = okHttpClient.newCall(builder.build()).execute();
            //获得ResponseBody
            ResponseBody body = okhttpResponse.body();

            //创建WebResourceResponse，用以资源拦截之后返回给WebView
            if (GeneralUtils.isNotNull(body)) {
                String contentType = "";
                if(GeneralUtils.isNotNull(body.contentType())){
                    // Uses the raw Content-Type header, parameters included, e.g. "text/html;
                    // charset=utf-8". Only when that header is absent does it fall back to
                    // MediaType.type(), the top-level type alone, e.g. "image". With no media type
                    // at all, contentType stays "".
                    contentType = okhttpResponse.header("content-type", body.contentType().type());
                }
                // Example: "text/html; charset=utf-8" gives "UTF-8", while "image/png" has no
                // charset and gives null.
                String contentEncoding = body.contentType() != null
                        && body.contentType().charset() != null
                        ? body.contentType().charset().name() : null;
                //将响应中的数据拷贝出来
                Map<String, String> headers = new HashMap<>();
                StringBuilder responseHeader = new StringBuilder();
                for (int i = 0; i < okhttpResponse.headers().size(); i++) {
                    // A HashMap keeps one value per name, so for repeated headers such as several
                    // Set-Cookie lines only the last one survives.
                    headers.put(okhttpResponse.headers().name(i), okhttpResponse.headers().value(i));
                    responseHeader.insert(0, okhttpResponse.headers().name(i)
                            + " : " + okhttpResponse.headers().value(i) + "\n");
                }
                String statusMessage = okhttpResponse.message();
                int statusCode = okhttpResponse.code();
                // WebResourceResponse rejects an empty reason phrase, and responses such as HTTP/2
                // ones can carry an empty message, so a 200 is given "OK".
                if (statusCode == 200 && statusMessage.isEmpty()) {
                    statusMessage = "OK";
                }
                try {
                    WebResourceResponse response = new WebResourceResponse(contentType,
                            contentEncoding, body.byteStream());
                    response.setResponseHeaders(headers);
                    response.setStatusCodeAndReasonPhrase(statusCode, statusMessage);
                    return response;
                } catch (RuntimeException e) {
                    // Once returned, the body stream belongs to the WebView; if building the
                    // response throws, the OkHttp response is closed to release its connection
                    // before the exception is rethrown.
                    okhttpResponse.close();
                    throw e;
                }
            }
        } catch (IOException e) {
            LogUtils.e(TAG+"Throwable:",e);
        }

        // Reached for non-GET requests, a null body, or an IOException.
        return null;

    }

    //.jpg请求返回assets中的本地图片
    private WebResourceResponse getAssetsImage(String url){
        //自己的后缀文件存储在assets中
        if(url.contains(".jpg")){
            try {
                InputStream imgstream = application.getAssets().open("ic_launcher.webp");
                WebResourceResponse response = new WebResourceResponse("image/webp", "utf-8", imgstream);
                return response;
            } catch (Exception e){
                LogUtils.e(TAG+"Throwable:",e);
            }
        }
        return null;
    }

    //拦截WebView的非主框架http(s)请求，阻塞式网络请求Okhttp
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        // A null request or a main-frame navigation returns null, leaving page loads to the
        // WebView.
        if(!GeneralUtils.isNull(request) && !request.isForMainFrame()) {
            Uri mUri = request.getUrl();
            if (!isHttpUrl(mUri)) {
                return null;
            }
            try{
                String url = mUri.toString();
                return getHttpResource(url, request);
            }catch (Exception e){
                // Any exception, including the RuntimeException rethrown by getHttpResource,
                // becomes null, so the WebView falls back to loading the resource itself.
                return null;
            }
        }
        else return null;
    }

    /**
     * 获取Webview的缓存目录 => cache/BusyWebViewDir
     */
    public File webViewResourceCacheDir() {
        // Only builds the path under the app cache directory; nothing is created on disk here, and
        // init must have run.
        return new File(application.getCacheDir(), "BusyWebViewDir");
    }
}
