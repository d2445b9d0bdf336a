/*
 * Sends a multipart form POST through the shared OkHttp client. Subclasses supply the URL prefix
 * and action, text fields and files. httpConnect puts them into one multipart body with a
 * User-Agent from the cookie manager, then enqueues it asynchronously with two-minute read and
 * write timeouts. The outcome goes to the JSON listener reached through a DefaultJSONListener
 * cast: failures become error callbacks with a code and a message, and successful bodies are
 * parsed and delivered. notifyFailure and notifySuccess instead report straight to the
 * IHttpListener.
 */
package com.mivaro.framework.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.json.NameFilePair;
import com.mivaro.framework.notify.HandleManager;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持文件上传的请求对象
 * 
 */
public abstract class WithFileUploadJsonRequest extends Request {

    /**
     * The enqueued callbacks cast this to DefaultJSONListener without a null check, so it must be
     * set to one before a request completes.
     */
    public void setListener(IHttpListener listener) {
        this.listener = listener;
    }

    private IHttpListener listener;


    public WithFileUploadJsonRequest(IHttpListener listener) {
        this.listener = listener;
    }

    /**
     * Leaves listener null, so setListener has to follow before a request completes.
     */
    public WithFileUploadJsonRequest() {
    }

    /**
     * 地址前缀
     */
    public abstract String getPrefix();

    /**
     * 请求动作
     */
    public abstract String getAction();

    /**
     * 请求文本域
     */
    public abstract List<NameValuePair> getPostParams();

    /**
     * 添加文件
     */
    public abstract List<NameFilePair> getFileParams();

    @Deprecated
    public WithFileUploadJsonRequest(IHttpListener listener, boolean flag) {
        // The flag is ignored; this behaves like the one-argument constructor.
        this.listener = listener;
    }

    /**
     * <b>function:</b> 根据url的默认扩展名得到ContentType
     */
    private String guessContentType(String url) {
        // Maps the file name's extension to a MIME type through the JDK file-name map, e.g.
        // "a.png" gives "image/png"; an unknown extension falls back to application/octet-stream.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(url);
        if (null == contentType) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    /**
     * Joins names and values unencoded after a leading "?", e.g. [a=1, b=2] gives "?a=1&b=2", and
     * an empty list gives just "?". No "&" comes before the first pair because the buffer then
     * holds only the "?".
     */
    protected String getParamStr(List<NameValuePair> postParams) {
        StringBuffer sb = new StringBuffer();
        sb.append('?');
        NameValuePair param = null;
        for (Iterator<NameValuePair> iterator = postParams.iterator(); iterator.hasNext(); ) {
            if (sb.length() > 1) {
                sb.append('&');
            }
            param = iterator.next();
            sb.append(param.getName());
            sb.append('=');
            sb.append(param.getValue());
        }
        return sb.toString();
    }

    /**
     * 实现基类方法，用于执行http请求
     */
    @Override
    protected void httpConnect(boolean isRepeat) {
        if (!isRepeat) {
            // Only the repeat path is supported: passing false throws every time.
            throw new UnsupportedOperationException("post method only");
        }

        // 设置完全地址，标准化路径
        StringBuffer sb = new StringBuffer();
        // The URL is prefix and action joined directly with no separator, so one of them has to
        // carry the slash.
        sb.append(getPrefix()).append(getAction());

        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MediaType.parse("multipart/form-data;charset=utf-8"));

        // 添加文本域
        if (!CommUtil.isEmpty(getPostParams())) {
            // getPostParams and getFileParams are each called twice, once for the emptiness check
            // and once for the loop.
            for (NameValuePair param : getPostParams()) {
                multipartBuilder.addFormDataPart(param.getName(), param.getValue());
            }
        }
        // 添加文件域
        if (!CommUtil.isEmpty(getFileParams())) {
            for (NameFilePair param : getFileParams()) {
                // Each file part uses the file's own name as its filename, with a MIME type
                // guessed from that name; the file is read only when OkHttp writes the body, so it
                // must still exist then.
                multipartBuilder.addFormDataPart(
                        param.getName(),
                        param.getFile().getName(),
                        RequestBody.create(MediaType.parse(guessContentType(param.getFile().getName())), param.getFile()));
            }
        }

        // 设置url
        requestBuilder.url(sb.toString());
        // 设置body
        requestBuilder.post(multipartBuilder.build());
        // 设置userAgent
        requestBuilder.removeHeader("User-Agent");
        // addHeader appends rather than replaces, so removing first leaves the cookie manager's
        // value as the only User-Agent.
        requestBuilder.addHeader("User-Agent", CookieJarManager.getUserAgent());
        // 创建OKHttpClient请求

        final okhttp3.Request request = requestBuilder.build();
        // newBuilder gives a client that shares the shared client's connection pool and dispatcher
        // but has two-minute read and write timeouts for this upload only.
        SNInstrumentation.newCall3(OkHttpManager.getInstance().getOkHttpClient().newBuilder()
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .build(), request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtil.i("OkHttp", String.format("%s %s", request.method(), request.url().toString()));

                        // The message depends on the exception type: timeouts give the timeout
                        // text, an unknown host or socket or connect failure gives the
                        // connection-failed text, and anything else gives the generic
                        // upload-failed text. All of them report code -99.
                        String msg = "上传失败";
                        if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
                            msg = "连接超时，请稍后重试";
                        } else if (e instanceof UnknownHostException || e instanceof SocketException || e instanceof ConnectException) {
                            msg = "连接失败，请稍后重试";
                        }
                        LogUtil.je("OkHttp", e);
                        ((DefaultJSONListener) listener).getJSONListener().parserJSONError(-99, msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A response outside 200–299 reports its HTTP code and reason phrase and
                        // skips parsing.
                        if (!response.isSuccessful()) {
                            ((DefaultJSONListener) listener).getJSONListener().parserJSONError(response.code(), response.message());
                        } else {
                            String result = response.body().string();
                            // 转成JSONObject
                            JSONObject jsonObject = null;
                            HashMap<String, DefaultJSONParser.JSONDataHolder> jsonMap = new HashMap<String, DefaultJSONParser.JSONDataHolder>();
                            boolean isJsonFormat = true;

                            try {
                                jsonObject = new JSONObject(result);
                            } catch (JSONException e) {
                                LogUtil.je("OkHttp", e);
                                isJsonFormat = false;
                            }
                            // In the com.jalririo.pos package, only error code 4000 is handled
                            // here; it notifies and returns early. In other packages the parsed
                            // map is delivered, and then the raw string is delivered too. A body
                            // that is not JSON only gets the raw-string callback.
                            if (isJsonFormat) {//json格式成功解析

                                try {
                                    if (AppUtil.getAppPackageName().equals("com.jalririo.pos")) {
                                        // 添加4000的通知
                                        Gson gson = new Gson();
                                        // If error is null or its code is not "4000", this branch
                                        // does nothing, and control goes on to the raw-string
                                        // delivery below.
                                        DefaultJSONParser.IResult iResult = gson.fromJson(result, DefaultJSONParser.IResult.class);
                                        if (iResult.error != null && !TextUtils.isEmpty(iResult.error.code) && "4000".equals(iResult.error.code)) {
                                            HandleManager.NotifyHandler.notifyEmptyMessage(Integer.parseInt(iResult.error.code));
                                            ((DefaultJSONListener) listener).getJSONListener().parserJSONError(Integer.parseInt(iResult.error.code), "");
                                            response.body().close();
                                            return;
                                        }
                                    } else {

                                        // If buildJSONMap or the map callback throws, a parse
                                        // error is reported, yet the raw string is still delivered
                                        // afterwards.
                                        buildJSONMap(jsonMap, jsonObject);
                                        ((DefaultJSONListener) listener).getJSONListener().onParseOver(jsonMap);
                                    }
                                } catch (Throwable ex) {
                                    // AbstractMethodError 不上报
                                        if (!(ex instanceof AbstractMethodError)){
                                            LogUtil.je("OkHttp", ex);
                                            ((DefaultJSONListener) listener).getJSONListener().parserJSONError(response.code(), "数据解析失败");
                                        }


                                }
                            }


                            // Runs for every successful response that did not return early, JSON
                            // or not; a throw from the listener is reported as a parse error with
                            // the HTTP code.
                            try {
                                ((DefaultJSONListener) listener).getJSONListener().onParseOver(result);
                            } catch (Throwable e) {
                                LogUtil.je("OkHttp", e);
                                ((DefaultJSONListener) listener).getJSONListener().parserJSONError(response.code(), "数据解析失败");
                            }
                        }
                        // Reached by every path except the early 4000 return, which closes the
                        // body itself.
                        response.body().close();
                    }
                });
    }

    /**
     * 通知请求错误内容
     */
    protected void notifyFailure(int resultCode, String message) {
        // Does nothing when no listener is set; mBindObj from the base class is passed back with
        // the result.
        if (listener != null) {
            listener.onHttpFailure(resultCode, message, mBindObj);
        }
    }

    /**
     * 通知请求返回内容
     *
     * @param entity http返回体
     */
    protected void notifySuccess(HttpEntity entity) {
        if (listener != null) {
            listener.onHttpSuccess(entity, mBindObj);
        }
    }
}
