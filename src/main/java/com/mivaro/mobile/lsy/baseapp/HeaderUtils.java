/*
 * Signs outgoing OkHttp requests: addInterceptor installs an interceptor that, for non-GET
 * requests without a sign header, gathers the request's parameters as name-value pairs and passes
 * them with the login token to SignUtil.encodeMd5. It then adds the sign, token, app key, app type
 * and User-Agent headers, each only when the request lacks it. Form bodies give their encoded
 * pairs. Other bodies are read as text and, when isJSONString accepts them, parsed after
 * JSONTokener URL-decodes the text and strips a BOM, with each top-level key becoming a pair.
 * Blank or non-object bodies, and any non-IO exception, send the request unchanged.
 */
package com.mivaro.mobile.lsy.baseapp;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加Header
 */

public class HeaderUtils {

    /**
     * URL-decodes the whole text and then drops one leading BOM, so JSON values are parsed in
     * decoded form; for example {"q":"a%20b"} comes back as {"q":"a b"}.
     */
    public static String JSONTokener(String in) {

        // If decoding throws, the catch leaves the input as it was and the BOM check still runs on
        // it.
        try {
            in = EncodeUtils.urlDecode(in);
        } catch (Exception e) {


        }

        // consume an optional byte order mark (BOM) if it exists
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }

    /**
     * Must be called before the builder builds its client for the interceptor to apply to that
     * client's requests.
     */
    public static void addInterceptor(OkHttpClient.Builder builder) {
        /**
         * 添加拦截处理
         */
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request.Builder requestBuilder = originalRequest.newBuilder();
                // Pairs are added in body order (form field order or JSON key iteration order) and
                // are handed to encodeMd5 in that order.
                List<NameValuePair> nvps = new ArrayList<NameValuePair>();
                try {
                    // A request that already carries a sign header skips everything here, so it
                    // also gets no token, app key, app type or User-Agent added.
                    if (originalRequest.headers(SignUtil.SIGH).size() > 0) {
                        //验签添加不处理
                        return chain.proceed(originalRequest);
                    }

                    if (TextUtils.equals("GET", originalRequest.method())) {
                        //参数再url里面
                        HttpUrl httpUrl = originalRequest.url();
                        for (int index = 0; index < httpUrl.querySize(); index++) {
                            String queryName = httpUrl.queryParameterName(index);
                            String queryValue = httpUrl.queryParameterValue(index);
                            nvps.add(new BasicNameValuePair(queryName, queryValue));
                        }
                    } else {
                        RequestBody body = originalRequest.body();
                        // Form pairs are taken in their percent-encoded form, unlike JSON values,
                        // which are decoded by JSONTokener before parsing.
                        if (body instanceof FormBody) {
                            FormBody responseBody = (FormBody) originalRequest.body();
                            //Post 表单形式
                            for (int i = 0; i < responseBody.size(); i++) {
                                nvps.add(new BasicNameValuePair(responseBody.encodedName(i), responseBody.encodedValue(i)));
                            }
                        } else {
                            //其他对象形式  这里只处理一些常用的
                            if (body != null) {
                                // The body is copied into a separate buffer only to read it as
                                // text; the request is later rebuilt from the original, so its
                                // body is sent as it was.
                                okio.Buffer buffer = new okio.Buffer();
                                try {
                                    // If writing fails, the buffer may be empty or partial; an
                                    // empty string then takes the unsigned path at the blank check
                                    // below.
                                    body.writeTo(buffer);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Charset charset = Charset.forName("UTF-8");
                                MediaType contentType = body.contentType();
                                if (contentType != null) {
                                    // Uses the charset declared in Content-Type, or UTF-8 when the
                                    // type names none or there is no content type at all.
                                    charset = contentType.charset(Charset.forName("UTF-8"));
                                }
                                String rawRequestBody = buffer.readString(charset);
                                try {
                                    if (GeneralUtils.isNotNullOrZeroLenght(rawRequestBody)) {
                                        // Only text that both starts with '{' and ends with '}'
                                        // and parses qualifies, so arrays and plain text are
                                        // forwarded without signing.
                                        if (isJSONString(rawRequestBody)) {
                                            JSONObject jsonObj = new JSONObject(JSONTokener(rawRequestBody));
                                            Iterator it = jsonObj.keys();
                                            // 遍历jsonObject数据，添加到Map对象
                                            while (it.hasNext()) {
                                                String key = it.next().toString();
                                                if (GeneralUtils.isNotNullOrZeroLenght(key)) {
                                                    Object objValue = jsonObj.get(key);
                                                    String value = "";
                                                    // Nested objects and arrays are stored as their JSON
                                                    // text, and empty keys are skipped.
                                                    if (GeneralUtils.isNotNull(objValue)) {
                                                        value = objValue.toString();
                                                    }
                                                    nvps.add(new BasicNameValuePair(key, value));
                                                }
                                                LogUtils.e("字符串:" + jsonObj.get(key).toString());
                                                LogUtils.e("next:" + key);
                                            }
                                        } else {
                                            return chain.proceed(originalRequest);
                                        }


                                    } else {
                                        return chain.proceed(originalRequest);
                                    }
                                } catch (JSONException e) {
                                    LogUtils.d("RequestBody 报错--->:" + e);
                                    return chain.proceed(originalRequest);
                                }
                                LogUtils.e(rawRequestBody);
                            }
                        }

                        String loginToken = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken();
                        // A null body leaves nvps empty, so the sign is computed from the token
                        // alone with no pairs.
                        String sign = SignUtil.encodeMd5(loginToken, nvps);

                        if (originalRequest.headers("RequestMode").size() > 0) {
                            LogUtils.i("我已经请求成功拿到了Retrofit的请求的头部:");
                        }

                        if (originalRequest.headers(SignUtil.SIGH).size() <= 0) { // Retrofit没有配置才使用公共的sign验签规则

                            requestBuilder
                                    .addHeader(SignUtil.SIGH, sign.replaceAll("\n", "").replaceAll("\r", ""));
                        }
                        // Each header is added only when absent, so a value set on the individual
                        // request takes precedence over the shared one.
                        if (originalRequest.headers(SignUtil.TOKEN).size() <= 0) {
                            requestBuilder.addHeader(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());
                        }
                        if (originalRequest.headers(SignUtil.APPKEY).size() <= 0) {
                            requestBuilder.addHeader(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
                        }
                        if (originalRequest.headers(SignUtil.APPTYPE).size() <= 0) {
                            requestBuilder.addHeader(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
                        }
                        if (originalRequest.headers("User-Agent").size() <= 0) {
                            requestBuilder.addHeader("User-Agent", SuningCaller.getInstance().getUserAgent());
                        }
                        // Built from originalRequest.newBuilder(), so method, URL and body are
                        // unchanged and only headers are added.
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }

                } catch (IOException e) {
                    // A send that failed is not repeated.
                    throw e;
                } catch (Exception e) {
                    // Any other exception in the block above ends up here, and the original
                    // request is sent as it was.
                    e.printStackTrace();
                }

                // Reached by GET requests, which skip the non-GET branch, and after any non-IO
                // exception.
                return chain.proceed(originalRequest);
            }
        });
    }

    /**
     * 是否是json字串
     */
    public static boolean isJSONString(String text) {
        if (StringUtils.isEmpty(text)) return false;
        // Both brace checks run on the untrimmed text, so " {}" with a leading space returns
        // false; a full parse then confirms the object.
        if (text.startsWith("{") && text.endsWith("}")) {
            try {
                new JSONObject(text);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
