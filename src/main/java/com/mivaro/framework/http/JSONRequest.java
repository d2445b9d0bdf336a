/*
 * Builds an OkHttp request from a subclass's prefix, action and parameters, sends it
 * asynchronously, and passes the outcome to the listener's JSON callbacks. The host type from
 * dhhost() can replace the prefix and strip a ".do" suffix from the action. GET requests put the
 * parameters in the query string; POST requests send getPostJSON() as a JSON body when it is
 * non-empty, otherwise a form body. Responses from the DSP, CSF and YMG hosts are unwrapped from a
 * success/data envelope first. Every callback casts mListener to DefaultJSONListener, so that
 * listener must be set before httpGet or httpPost is called.
 */
package com.mivaro.framework.http;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.json.DefaultJSONParser;
import com.mivaro.framework.notify.HandleManager;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.cookie.CookieJarManager;
import com.mivaro.framework.okhttp.result.DhYMGResult;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.JsonUtil;
import com.mivaro.statistics.tools.SNInstrumentation;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json请求抽象类.<br>
 * 所有请求JSON数据的Request应继承此类.
 */
public abstract class JSONRequest extends Request {
    /**
     * Content type for POST bodies built from getPostJSON(), so the server reads them as UTF-8
     * JSON.
     */
    public static final MediaType MEDIATYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Read only inside the network callbacks, which cast it to DefaultJSONListener; a listener of
     * another type or a null listener makes those callbacks throw instead of reporting.
     */
    private IHttpListener mListener;

    @Deprecated public JSONRequest(IHttpListener listener, boolean managecookies) {
        mListener = listener;
    }

    /**
     * Leaves the listener unset, so setListener must be called before a request is sent.
     */
    public JSONRequest() {}

    /**
     * @param listener 设置异步监听器
     */
    public JSONRequest(IHttpListener listener) {
        mListener = listener;
    }

    /**
     * 功 能：设置异步监听器
     * 
     * @param listener 监听器
     */
    public void setListener(IHttpListener listener) { mListener = listener; }

    /**
     * 功 能：获取前缀
     * 
     * @return 地址前准字符串
     */
    public abstract String getPrefix();

    /**
     * 功 能：获取action
     * 
     * @return Action路径
     */
    public abstract String getAction();

    /**
     * 功 能：获取Post的参数
     * 
     * @return NameValuePair请求参数
     */
    public abstract List<NameValuePair> getPostParams();

    /**
     * 获取POST提交的请求 JSON 字符串。
     * 
     * @return POST JSON 字符串
     */
    protected String getPostJSON() { return ""; }

    /**
     * 设置http连接属性
     * 
     * @param conn Http连接接口
     */
    public void setConnectionProperty(ISuningHttpConnection conn) {

    }

    /**
     * The default keeps getPrefix() unchanged; subclasses return DSP, CSF or YMG to send the
     * request to that configured host and to have the response envelope unwrapped.
     */
    protected DHConfig.DHHOST dhhost() { return DHConfig.DHHOST.DEFAULT; }

    /**
     * 功 能：构建参数
     *
     * @param params 请求参数
     * @return 参数字符串
     */
    protected String getParamStr(List<NameValuePair> params) {
        // Produces "?name=value&..." with both parts URI-encoded; an empty list yields just "?".
        StringBuffer sb = new StringBuffer();
        sb.append('?');
        for (NameValuePair param : params) {
            // Length above 1 means a pair already follows the '?', so '&' is written only between
            // pairs.
            if (sb.length() > 1) sb.append('&');
            sb.append(Uri.encode(param.getName()));
            sb.append('=');
            // '%' is kept as is, so values that are already percent-encoded are not encoded twice;
            // for example ("b","50% off") becomes "b=50%%20off".
            sb.append(Uri.encode(param.getValue(), "%"));
        }
        return sb.toString();
    }

    /**
     * 功 能：连接http
     * 
     * @param post 是否Post请求
     */
    @Override protected void httpConnect(boolean post) {
        StringBuffer sb = new StringBuffer();
        String prefix = getPrefix();
        String action = getAction();

        final DHConfig.DHHOST hostType = dhhost();
        // For example, action "order/list.do" with the DSP host becomes "order/list" appended to
        // DH_HOST_DSP; an action without ".do" is left as is.
        if (hostType.equals(DHConfig.DHHOST.DSP)) {
            prefix = DHConfig.DH_HOST_DSP;
            if (action.endsWith(".do")) action = action.substring(0, action.lastIndexOf(".do"));
        } else if (hostType.equals(DHConfig.DHHOST.CSF)) {
            prefix = DHConfig.DH_HOST_CSF;
            if (action.endsWith(".do")) action = action.substring(0, action.lastIndexOf(".do"));
        } else if (hostType.equals(DHConfig.DHHOST.YMG)) {
            prefix = DHConfig.DH_HOST_YMG;
            if (action.endsWith(".do")) action = action.substring(0, action.lastIndexOf(".do"));
        }

        sb.append(prefix);
        sb.append(action);

        final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        final List<NameValuePair> params = getPostParams();
        // Parameters go in the URL only for GET; for POST they go into the form body below.
        if (!post && params != null) sb.append(getParamStr(params));
        requestBuilder.url(sb.toString());
        if (post) {
            RequestBody requestBody;
            // A non-empty JSON string takes precedence and the parameter list is then ignored;
            // otherwise a null list produces an empty form.
            if (!TextUtils.isEmpty(getPostJSON()))
                requestBody = RequestBody.create(MEDIATYPE_JSON, getPostJSON());
            else {
                FormBody.Builder builder = new FormBody.Builder();
                if (params != null) for (NameValuePair param : params) {
                    builder.add(param.getName(), param.getValue());
                }
                requestBody = builder.build();
            }
            requestBuilder.post(requestBody);
        }
        // Any User-Agent already on the builder is dropped, so the request carries exactly the
        // value from CookieJarManager.
        requestBuilder.removeHeader("User-Agent");
        requestBuilder.addHeader("User-Agent", CookieJarManager.getUserAgent());
        final okhttp3.Request httpRequest = requestBuilder.build();
        SNInstrumentation.newCall3(OkHttpManager.getInstance().getOkHttpClient(), httpRequest).enqueue(new Callback() {

            @Override public void onResponse(final Call call, final Response response) throws IOException {
                // A non-2xx status skips all parsing and reports the HTTP code and message.
                if (response.isSuccessful()) {
                    // The body can be read only once, so it is kept in a local variable and
                    // reassigned after unwrapping.
                    String body = response.body().string();

                    // Gateway hosts wrap the payload; when success is false, errorMsg (or a
                    // generic busy message) is reported and processing stops; otherwise body is
                    // replaced by the serialized data field, so the later steps see only the
                    // payload.
                    if (hostType.equals(DHConfig.DHHOST.DSP) || hostType.equals(DHConfig.DHHOST.CSF)
                                    || hostType.equals(DHConfig.DHHOST.YMG)) {
                        try {
                            DhYMGResult result =
                                            new Gson().fromJson(body, DhYMGResult.class);
                            if (!result.success) {
                                String msg = !TextUtils.isEmpty(result.errorMsg) ? result.errorMsg : "服务器繁忙，请稍后重试";
                                ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(response.code(), msg);
                                response.body().close();
                                return;
                            } else
                                body = JsonUtil.toJson(result.data);
                        } catch (Exception e) {
                            // This also covers an empty body, for which Gson returns null and
                            // reading result.success throws.
                            LogUtil.je("OkHttp", e);
                            ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(response.code(), "数据解析失败");
                            response.body().close();
                            return;
                        }
                    }
                    // 对请求返回值做提前判定
                    JSONObject jsonobj = null;
                    // A body that is not a JSON object, such as an array or plain text, skips map
                    // building but still reaches the string callback below.
                    boolean isJson = true;
                    Map<String, DefaultJSONParser.JSONDataHolder> data = new HashMap<String, DefaultJSONParser.JSONDataHolder>();
                    try {
                        jsonobj = new JSONObject(body);
                    } catch (JSONException e) {
                        LogUtil.je("OkHttp", e);
                        isJson = false;
                    }

                    if (isJson) {
                        try {
                            // For this package only the error code is checked: code "4000"
                            // triggers a handler notification and parserJSONError(4000, "") and
                            // ends processing. For every other package the top-level keys are
                            // delivered as a map instead.
                            if (AppUtil.getAppPackageName().equals("com.jalririo.pos")) {
                                DefaultJSONParser.IResult result =
                                                new Gson().fromJson(body, DefaultJSONParser.IResult.class);
                                if (result.error != null && !TextUtils.isEmpty(result.error.code) && "4000".equals(result.error.code)) {
                                    HandleManager.NotifyHandler.notifyEmptyMessage(Integer.parseInt(result.error.code));
                                    ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(Integer.parseInt(result.error.code), "");
                                    response.body().close();
                                    return;
                                }
                            } else {
                                buildJSONMap(data, jsonobj);
                                ((DefaultJSONListener) mListener).getJSONListener().onParseOver(data);
                            }
                        } catch (Throwable e) {
                            // An AbstractMethodError is ignored silently; other errors are
                            // reported, yet execution still continues to the string callback, so a
                            // listener can receive both an error and the body.
                            if (!(e instanceof AbstractMethodError)) {
                                LogUtil.je("OkHttp", e);
                                ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(response.code(), "数据解析失败");
                            }
                        }
                    }

                    // Reached for every successful response that did not return early, whether or
                    // not the body parsed as JSON.
                    try {
                        ((DefaultJSONListener) mListener).getJSONListener().onParseOver(body);
                    } catch (Throwable e) {
                        LogUtil.je("OkHttp", e);
                        ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(response.code(), "数据解析失败");
                    }
                } else
                    ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(response.code(), response.message());
                // Closes the body on the normal and non-2xx paths; each early return closes it
                // before returning.
                response.body().close();
            }

            @Override public void onFailure(final Call call, final IOException e) {
                // Logs the method, URL and request body so the failed call can be traced.
                LogUtil.i("OkHttp", String.format("%s %s\n%s", httpRequest.method(), httpRequest.url().toString(),
                                OkHttpManager.bodyToString(httpRequest)));
                String msg = "服务器繁忙，请稍后重试";
                // Timeouts are tested first, then host and socket errors; any other IOException
                // keeps the busy message. Code -99 sets these transport failures apart from HTTP
                // status codes.
                if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException)
                    msg = "连接超时，请稍后重试";
                else if (e instanceof UnknownHostException || e instanceof SocketException
                                || e instanceof ConnectException) msg = "连接失败，请稍后重试";
                LogUtil.je("OkHttp", e);
                ((DefaultJSONListener) mListener).getJSONListener().parserJSONError(-99, msg);
            }
        });
    }

    /**
     * 功 能：通知失败方法
     * 
     * @param statusCode 返回码
     * @param errMsg 失败信息
     */
    protected void notifyFailure(int statusCode, String errMsg) {
        // 如果监听器不为空，则返回结果
        if (mListener != null) mListener.onHttpFailure(statusCode, errMsg, mBindObj);

    }

    /**
     * 功 能：通知成功方法
     * 
     * @param entity 传来的实体
     */
    protected void notifySuccess(HttpEntity entity) {
        // 如果监听器不为空，则返回结果
        if (mListener != null) mListener.onHttpSuccess(entity, mBindObj);

    }

}
