/*
 * Singleton that turns AbsParams into OkHttp requests, sends them asynchronously and passes
 * results to AbsCallBack listeners. httpCall builds the URL, adds a query string or a JSON or form
 * body, adds headers and enqueues the call. Its callback sorts each result by host type and routes
 * it through notifySuccess or notifyError, which post to the main thread when callbackOnUI is
 * true. Cookie-aware clients come from one cached static builder that reads sslParams only when
 * first created, so initSslParams has to run before the first cookie-aware request for its
 * certificate to apply there.
 */
package com.mivaro.framework.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.callback.AbsCallBack;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.okhttp.params.AbsParams;
import com.mivaro.framework.okhttp.result.DhYMGResult;
import com.mivaro.framework.okhttp.result.NoDataResult;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.http.HttpManger;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.utils.JsonUtil;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.apache.http.conn.ConnectTimeoutException;

public class OkHttpManager {


    /**
     * mHttpProtocol takes one of these two values; any other value falls through httpCall's switch
     * and leaves the host untouched.
     */
    public static final int PROTOCOL_HTTP_TYPE = 0;
    public static final int PROTOCOL_HTTPS_TYPE = 1;
    public static final String PROTOCOL_HTTP = "http://";
    public static final String PROTOCOL_HTTPS = "https://";
    public static final String POST = "POST";
    public static final String GET = "GET";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile OkHttpManager instance;

    /**
     * Read only for params whose isOverrideProtocol() is true. For DSP, CSF and YMG hosts the
     * rewrite is lost anyway, because their base host is replaced outright.
     */
    public int mHttpProtocol = PROTOCOL_HTTP_TYPE;

    /**
     * Starts with no custom certificates, so servers are trusted through the platform store only
     * until initSslParams replaces this value.
     */
    public static HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(null, null, null);

    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    private Handler delivery;

    /**
     * Once created, it keeps the cookie jar and SSL factory it was built with for every later
     * cookie-aware client.
     */
    private static OkHttpClient.Builder clientBuilder = null;


    private OkHttpManager() {
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }


    /**
     * Trusts the one given certificate in addition to the platform store. getOkHttpClientNoCookie
     * reads the new value on its next call, but the cached clientBuilder keeps the factory it was
     * created with.
     */
    public static void initSslParams(InputStream is){
        sslParams = HttpsUtils.getSslSocketFactory(new InputStream[]{is}, null, null);
    }

    /**
     * Builds a brand-new client on every call from its own builder, with no cookie jar and only
     * HTTP/1.1 and HTTP/2 allowed. The connect timeout is 60 s, and read and write timeouts are 30
     * s each.
     */
    public OkHttpClient getOkHttpClientNoCookie() {

        return SNInstrumentation.newBuilder3()
                .followSslRedirects(true)
                .protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2)))
                .sslSocketFactory(sslParams.sSLSocketFactory)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .hostnameVerifier(new HttpsUtils.UnSafeHostnameVerifier())
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .build();
    }

    /**
     * The first caller creates the builder and so fixes the cookie jar and
     * sslParams.sSLSocketFactory for every later cookie-aware client.
     */
    public OkHttpClient.Builder getOkHttpClientBuilder() {
        if (clientBuilder == null) {
            clientBuilder = SNInstrumentation.newBuilder3()
                    .followSslRedirects(true)
                    .cookieJar(CookieJarManager.getInstance().getCookieJar())
                    .sslSocketFactory(sslParams.sSLSocketFactory)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .hostnameVerifier(new HttpsUtils.UnSafeHostnameVerifier())
                    .retryOnConnectionFailure(true)
                    .followRedirects(true);
        }
        return clientBuilder;
    }

    /**
     * Each call builds a new OkHttpClient from the cached builder. Those clients share the
     * builder's dispatcher and connection pool, which is how cancelAll and cancelTag reach calls
     * made through earlier clients.
     */
    public OkHttpClient getOkHttpClient() {

        return getOkHttpClientBuilder().build();

    }


    /**
     * 获取当前域名下的csrf
     *
     * @return
     */
    public String gettCookieCsrf() {
        // 获取所有cookie
        List<Cookie> listCookie = CookieJarManager.getCookieJar().getCookieStore().getAllCookie();

        // Scans every stored cookie regardless of domain and returns the first one named
        // csrf_token. With none, the empty string is sent as the header value.
        if (listCookie != null) {
            for (Cookie cookie : listCookie) {
                if ("csrf_token".equals(cookie.name())) {
                    return cookie.value();
                }
            }
        }

        return "";
    }


    /**
     * Reads T from the callback's anonymous subclass. For new AbsCallBack<Wrapper<Foo>>(){} the
     * first type argument is Wrapper<Foo> and realType is Foo. If realType is Void, the text is
     * parsed as NoDataResult and its toCommonResult() is returned; otherwise Gson parses the whole
     * text into Wrapper<Foo>. A plain argument such as AbsCallBack<String> throws
     * IllegalStateException, and a callback whose superclass is not parameterized fails at the
     * cast.
     */
    public <T> T convertDhYMGSuccess(AbsCallBack callback, String response) {
        Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            Type realType = ((ParameterizedType) type).getActualTypeArguments()[0];
            //如果设置了泛型为Void, 说明用户不需要关心数据的解析,只是成功了,那么我们也就不用管 data 字段了,需要关心外层整个json
            if (realType == Void.class) {
                return (T) new Gson().fromJson(response, NoDataResult.class).toCommonResult();
            } else {
                return new Gson().fromJson(response, type);
            }
        } else {
            throw new IllegalStateException("没有填写泛型参数");
        }
    }


    /**
     * Created on first use, and every main-thread delivery from notifySuccess and notifyError goes
     * through this one Handler bound to the main Looper.
     */
    public Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }


    /**
     * Defaults to delivery on the main thread and the cookie-aware client.
     */
    public void httpCall(AbsParams paramters, AbsCallBack callback) {
        httpCall(paramters, callback, true);
    }

    /**
     * Delivers on the main thread and uses the cookie-less client from getOkHttpClientNoCookie.
     */
    public void httpCallNotCookie(final AbsParams paramters, final AbsCallBack callback) {
        httpCall(paramters, callback, true, false);
    }

    public void httpCall(final AbsParams paramters, final AbsCallBack callback,
                         final boolean callbackOnUI) {
        httpCall(paramters, callback, callbackOnUI, true);
    }

    public void httpCall(final AbsParams paramters, final AbsCallBack callback,
                         final boolean callbackOnUI, boolean iscookie) {

        // dhhost must not be null, because it is compared with equals here and again inside both
        // callbacks.
        final DHConfig.DHHOST dhhost = paramters.dhhost();
        final boolean isPost = POST.equals(paramters.getMethod());
        StringBuffer urlBuffer = new StringBuffer();

        //添加域名
        String baseHost = paramters.getHost();
        if (paramters.isOverrideProtocol()) {
            switch (mHttpProtocol) {
                case PROTOCOL_HTTP_TYPE:
                    if (baseHost.contains(PROTOCOL_HTTPS)) {
                        baseHost = baseHost.replaceFirst(PROTOCOL_HTTPS, PROTOCOL_HTTP);
                    }
                    break;
                case PROTOCOL_HTTPS_TYPE:
                    if (baseHost.contains(PROTOCOL_HTTP)) {
                        baseHost = baseHost.replaceFirst(PROTOCOL_HTTP, PROTOCOL_HTTPS);
                    }
                    break;
            }
        }

        //Action

        String baseAction = paramters.getAction();

        // These three host types drop the params' host, and any protocol rewrite above, for a
        // fixed config host. They also strip a trailing ".do", so "order/list.do" becomes
        // "order/list".
        if (dhhost.equals(DHConfig.DHHOST.DSP)) {
            baseHost = DHConfig.DH_HOST_DSP;
            if (baseAction.endsWith(".do")) {
                baseAction = baseAction.substring(0, baseAction.lastIndexOf(".do"));
            }

        } else if (dhhost.equals(DHConfig.DHHOST.CSF)) {
            baseHost = DHConfig.DH_HOST_CSF;
            if (baseAction.endsWith(".do")) {
                baseAction = baseAction.substring(0, baseAction.lastIndexOf(".do"));
            }

        } else if (dhhost.equals(DHConfig.DHHOST.YMG)) {
            baseHost = DHConfig.DH_HOST_YMG;
            if (baseAction.endsWith(".do")) {
                baseAction = baseAction.substring(0, baseAction.lastIndexOf(".do"));
            }
        }
        urlBuffer.append(baseHost);
        urlBuffer.append(baseAction);

        final Request.Builder builder = new Request.Builder();
        // GET parameters go into the URL, taken from the prebuilt JSON content when present and
        // otherwise from the params object's fields. POST requests get no query string.
        if (!isPost) {
            if (!TextUtils.isEmpty(paramters.getContent())) {
                urlBuffer.append(ParamUtils.json2Url(paramters.getContent()));
            } else {
                urlBuffer.append(ParamUtils.params2Url(paramters));
            }
        }
        builder.url(urlBuffer.toString());
        // cancelTag later matches against this tag with equals.
        builder.tag(paramters.getTag());
        if (isPost) {
            RequestBody requestBody = null;

            // A JSON body uses the prebuilt content string as it is when present, or else the
            // params object serialised by ParamUtils. A form body takes its pairs from the same
            // two sources in the same order of preference.
            if (paramters.isJson()) {

                if (TextUtils.isEmpty(paramters.getContent())) {
                    requestBody = RequestBody.create(jsonMediaType, ParamUtils.obj2Json(paramters));
                } else {
                    //已有请求参数的json串
                    requestBody = RequestBody.create(jsonMediaType, paramters.getContent());
                }
            } else {
                FormBody.Builder forBuilder = new FormBody.Builder();
                //已有请求参数的json串
                /*
                * 请求的content转换为MAP，存入FormBuild中
                * */
                if (!TextUtils.isEmpty(paramters.getContent())) {
                    Map<String, String> paramMap = ParamUtils.json2Map(paramters.getContent());
                    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                        forBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                /*
                 *请求的参数对象转换为MAP，存入FormBuild中
                 * */
                else {
                    Map<String, String> paramMap = ParamUtils.obj2Map(paramters);
                    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                        forBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                requestBody = forBuilder.build();
            }
            builder.post(requestBody);
        }

        // Headers are appended with addHeader, so a name that also appears in getHeads() is sent
        // twice rather than replaced.
        builder.removeHeader("User-Agent");
        String userAgent = CookieJarManager.getUserAgent();
        builder.addHeader("User-Agent", userAgent);
        // csrf_token is read from the cookie store when the request is built, and Request-Time is
        // the local clock in milliseconds.
        builder.addHeader("csrf_token", gettCookieCsrf());
        builder.addHeader("Request-Time", String.valueOf(System.currentTimeMillis()));


        Map<String, Object> extraHeaders = paramters.getHeads();
        if (extraHeaders != null) {
            for (Map.Entry<String, Object> entry : extraHeaders.entrySet()) {
                // String.valueOf turns a null header value into the text "null".
                builder.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }

        final Request request = builder.build();

        // iscookie chooses between a client from the shared cookie-aware builder and a fresh
        // cookie-less one.
        Call call = SNInstrumentation.newCall3(iscookie ? getOkHttpClient() : getOkHttpClientNoCookie(), request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //记日志
                String log = String.format("%s %s\n%s\n%s", request.method(), request.url().toString(), bodyToString(request), e.toString());
                LogUtil.i("OkHttp", log);
                if (callback != null) {
                    // Cancelled calls and dead callbacks get no notification at all.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (callback.isDead()) {
                        return;
                    }

                    // Timeout exceptions are tested first and give the timeout text.
                    // UnknownHostException, SocketException or ConnectException gives the
                    // connection-failed text, and any other exception keeps the server-busy
                    // default.
                    String data = "服务器繁忙，请稍后重试";
                    if (e instanceof SocketTimeoutException
                            || e instanceof ConnectTimeoutException) {
                        data = "连接超时，请稍后重试";
                    } else if (e instanceof UnknownHostException
                            || e instanceof SocketException || e instanceof ConnectException) {
                        data = "连接失败，请稍后重试";
                    }
                    LogUtil.je("OkHttp", e);
                    notifyError(callbackOnUI, callback, call, null, e, data);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null && !call.isCanceled()) {
                    if (callback.isDead()) {
                        // A dead callback still gets the body closed so that the connection is
                        // released.
                        response.body().close();
                        return;
                    }
                    // isSuccessful means a 2xx status; any other status goes to onError with the
                    // HTTP reason phrase.
                    if (response.isSuccessful()) {
                        try {
                            //单独处理DSP、CSF、YMG接口的返回结果
                            if (dhhost.equals(DHConfig.DHHOST.DSP) || dhhost.equals(DHConfig.DHHOST.CSF) || dhhost.equals(DHConfig.DHHOST.YMG)) {
                                String str = response.body().string();
                                DhYMGResult dhmsg = new Gson().fromJson(str, DhYMGResult.class);
                                if (!dhmsg.success) {
                                    String msg = dhmsg.errorMsg;
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = "服务器繁忙，请稍后重试";
                                    }
                                    notifyError(callbackOnUI, callback, call, response, null, msg);

                                } else {

                                    Object success = convertDhYMGSuccess(callback, JsonUtil.toJson(dhmsg.data));
                                    notifySuccess(callbackOnUI, callback, success, call, response);
                                }
                                response.body().close();
                                return;
                            } else if (dhhost.equals(DHConfig.DHHOST.OTHERS)) {
                                String str = response.body().string();
                                notifySuccess(callbackOnUI, callback, str, call, response);
                                response.body().close();
                                return;
                            } else {
                                // Other host types leave conversion to the callback. The body is
                                // closed at the end of this method, so a callback delivered later
                                // on the main thread receives a Response whose body is already
                                // closed.
                                Object success = callback.convertSuccess(response);
                                notifySuccess(callbackOnUI, callback, success, call, response);
                            }
                        } catch (Exception e) {
                            LogUtil.je("OkHttp", e);
                            notifyError(callbackOnUI, callback, call, response, e, "");
                        }
                    } else {
                        notifyError(callbackOnUI, callback, call, response, null, response.message());
                    }

                }
                // Reached for a null callback, a cancelled call, the generic-host path and the
                // error paths; the early returns above close the body themselves.
                response.body().close();
            }
        });
    }

    /**
     * The copy from newBuilder() shares the original body object, so writeTo renders that body
     * again as UTF-8 text for logging. Any failure returns a fixed placeholder instead of
     * throwing.
     */
    public static String bodyToString(final Request request) {
        try {
            if (!POST.equals(request.method())) {
                return "";
            }
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * With callbackOnUI the callback runs later on the main thread through getDelivery();
     * otherwise it runs at once on OkHttp's callback thread.
     */
    private void notifySuccess(final boolean callbackOnUI, final AbsCallBack callback, final Object data, final Call call, final Response response) {
        if (callbackOnUI) {
            getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    // 在主线程
                    callback.onSuccess(data, call, response);
                }
            });
        } else {
            callback.onSuccess(data, call, response);
        }
    }

    /**
     * Follows the same threading rule as notifySuccess. response is null for transport failures,
     * and e is null for HTTP-status or server-reported errors.
     */
    private void notifyError(final boolean callbackOnUI, final AbsCallBack callback, final Call call, final Response response, final Exception e, final String msg) {
        if (callbackOnUI) {
            getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    // 在主线程
                    callback.onError(call, response, e, msg);
                }
            });
        } else {
            callback.onError(call, response, e, msg);
        }

    }

    /**
     * Returns an unstarted Call on a cookie-aware client, without any of httpCall's headers; the
     * caller has to execute or enqueue it.
     */
    public Call httpGet(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        return getOkHttpClient().newCall(request);
    }


    /**
     * The URL is host plus action exactly as given, with no protocol rewrite or host substitution.
     * The file goes as the single multipart part imgData, typed image/png. The raw body text
     * reaches onSuccess on OkHttp's thread whatever the HTTP status, with null call and response.
     */
    public void httpUploadPic(final AbsParams paramters, final AbsCallBack callback, File file) {
        StringBuffer urlBuffer = new StringBuffer();
        //添加域名
        urlBuffer.append(paramters.getHost());
        //添加接口名
        urlBuffer.append(paramters.getAction());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        MultipartBody requestBody = builder.build();

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(urlBuffer.toString());
        reqBuilder.post(requestBody);
        reqBuilder.tag(paramters.getTag());
        reqBuilder.removeHeader("User-Agent").addHeader("User-Agent", CookieJarManager.getUserAgent());

        Request request = reqBuilder.build();
        Call call = SNInstrumentation.newCall3(getOkHttpClient(), request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                callback.onSuccess(str, null, null);
            }
        });
    }


    /**
     * Behaves like the five-argument form with no extra headers.
     */
    public void httpUploadPic(final AbsParams paramters, final boolean addParamsFlag, final AbsCallBack callback, File file) {
        httpUploadPic(paramters, addParamsFlag, callback, file, null);
    }


    /**
     * Unlike the three-argument form, this one adds the params object's fields as form parts ahead
     * of the image when addParamsFlag is set, and sends csrf_token and Request-Time headers. It
     * also reports transport failures through onError with the server-busy text. Both callbacks
     * run on OkHttp's thread, not the main thread.
     */
    public void httpUploadPic(final AbsParams paramters, boolean addParamsFlag, final AbsCallBack callback, File file, Map<String, String> extraHeaders) {
        StringBuffer urlBuffer = new StringBuffer();
        //添加域名
        urlBuffer.append(paramters.getHost());
        //添加接口名
        urlBuffer.append(paramters.getAction());


        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (addParamsFlag) {
            Map<String, String> paramMap = ParamUtils.obj2Map(paramters);
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));

        MultipartBody requestBody = builder.build();

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(urlBuffer.toString());
        reqBuilder.post(requestBody);
        reqBuilder.tag(paramters.getTag());
        reqBuilder.removeHeader("User-Agent").addHeader("User-Agent", CookieJarManager.getUserAgent());
        reqBuilder.addHeader("csrf_token", gettCookieCsrf());
        reqBuilder.addHeader("Request-Time", String.valueOf(System.currentTimeMillis()));

        //head extra
        if (extraHeaders != null) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                reqBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        Request request = reqBuilder.build();
        Call call = SNInstrumentation.newCall3(getOkHttpClient(), request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(call, null, e, "服务器繁忙，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                callback.onSuccess(str, null, null);
            }


        });
    }


    /**
     * Only logs the switch state under the LibSmartPos tag.
     */
    public void setHttpDNS(boolean flag) {
        LogHelper.i(HttpManger.class, "HttpDNS开关状态:" + flag, "LibSmartPos");
    }

    /**
     * Cancels queued calls before running ones, both taken from the dispatcher of the shared
     * cookie-aware builder.
     */
    public void cancelAll() {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * Matches with tag.equals, so passing a null tag throws NullPointerException.
     */
    public void cancelTag(Object tag) {
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
