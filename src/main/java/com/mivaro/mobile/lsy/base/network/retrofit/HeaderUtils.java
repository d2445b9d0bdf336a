/*
 * Installs an OkHttp interceptor that signs each outgoing request and fills in identity headers
 * before sending it. Parameters for the signature come from the GET query, from a form body, or
 * from multipart parts. Any other body is only checked to be a JSON object, and a body that fails
 * the check is sent unchanged. The parameters are signed together with the login token, the
 * signature, token, app key, app type and user agent headers are added where the request lacks
 * them, and the request is sent. The response body is read once to report success or error
 * statistics, then rebuilt so later readers still receive it.
 */
package com.mivaro.mobile.lsy.base.network.retrofit;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.LsySuningTaskBiz;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SignUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

public class HeaderUtils {

    /**
     * Call this on the builder before build(). Because it is added with addInterceptor, it runs
     * once per call ahead of OkHttp's retry and redirect handling, so the signature covers the
     * request as the caller built it.
     */
    public static void addInterceptor(OkHttpClient.Builder builder) {

        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request request = chain.request();
                Request.Builder newRequest = request.newBuilder();
                // The pairs gathered here feed both the signature and the statistics calls. A
                // non-GET request with no body, or with a JSON body, leaves the list empty.
                List<NameValuePair> parameters = new ArrayList<NameValuePair>();
                // This becomes true just before any chain.proceed call. A failure after that point
                // is rethrown instead of sending the request a second time from the fall-through
                // at the end.
                boolean sent = false;

                try {
                    /*
                     * 如果是其他Interceptor传进来的  即有签名说明已经封装了直接返回
                     */
                    List<String> haveSigh = request.headers(SignUtil.SIGH);
                    // sent is set before proceeding, so an IOException from this call reaches the
                    // outer catch and is rethrown rather than retried.
                    if (haveSigh.size() > 0) {
                        sent = true;
                        return chain.proceed(request);
                    }
                    // queryParameterValue returns decoded values. Repeated names each become a
                    // separate pair, in URL order.
                    if (TextUtils.equals("GET", request.method())) {
                        HttpUrl httpUrl = request.url();
                        int i = 0;
                        while (i < httpUrl.querySize()) {
                            String name = httpUrl.queryParameterName(i);
                            String value = httpUrl.queryParameterValue(i);
                            parameters.add(new BasicNameValuePair(name, value));
                            i++;
                        }

                    } else {
                        RequestBody body = request.body();
                        if (body instanceof FormBody) {
                            String value;
                            FormBody formBody = (FormBody) request.body();
                            for (int i = 0; i < formBody.size(); i++) {
                                try {
                                    // Values are percent-decoded while names are kept as
                                    // encodedName returns them. If decoding throws, the raw
                                    // encoded value is used instead.
                                    value = URLDecoder.decode(formBody.encodedValue(i), "UTF-8");
                                } catch (Exception e) {
                                    value = formBody.encodedValue(i);
                                }
                                parameters.add(new BasicNameValuePair
                                        (formBody.encodedName(i), value));
                            }
                        } else if (body instanceof MultipartBody) {
                            MultipartBody multipartBody = (MultipartBody) request.body();
                            List<MultipartBody.Part> parts = multipartBody.parts();
                            for (MultipartBody.Part part : parts) {
                                RequestBody requestBody = part.body();
                                Headers headers = part.headers();
                                String valueName = "";
                                String valueSource = "";
                                /*
                                 * 解析参数
                                 */
                                if (headers != null && headers.size() > 0) {
                                    // Only the first header of each part is read, and it is taken
                                    // to be the Content-Disposition. For `form-data;
                                    // name="avatar"; filename="a.png"`, stripping spaces and
                                    // quotes gives "form-data;name=avatar;filename=a.png", which
                                    // splits into 3 pieces.
                                    String s = headers.value(0);
                                    s = s.replace(" ", "");
                                    s = s.replace("\"", "");
                                    String[] split = s.split(";");
                                /*
                                 可能存在 长度  最短为2  最长为3个
                                *  原始:  Content-Disposition: form-data; name="image.png" ;filename="2-2.png";content-title="holi";Content-Length: 12345;
                                 */
                                    if (split.length == 2) {
                                        //[name=image.png, filename=2-2.png]   判断能否有效读取
                                        String[] name = split[1].split("=");
                                        // Only parts under 1024 bytes have their content read into
                                        // the parameters. A length of -1, meaning unknown, also
                                        // passes this check.
                                        if (name.length > 1 && requestBody.contentLength() < 1024) {
                                            valueName = name[1];
                                            Buffer buffer = new Buffer();
                                            requestBody.writeTo(buffer);
                                            valueSource = buffer.readUtf8();
                                            parameters.add(new BasicNameValuePair(valueName, valueSource));
                                        }
                                    } else if (split.length == 3) {
                                        // With three pieces, the value is the file name rather
                                        // than the part's content. In the example above this gives
                                        // the pair avatar=a.png. A piece without "=" leaves its
                                        // side as an empty string.
                                        String[] s1 = split[1].split("=");
                                        String[] s2 = split[2].split("=");
                                        if (s1.length > 1) {
                                            valueName = s1[1];
                                        }

                                        if (s2.length > 1) {
                                            valueSource = s2[1];
                                        }
                                        parameters.add(new BasicNameValuePair(valueName, valueSource));
                                    }
                                }

                            }
                        } else if (body != null) {
                            Buffer requestBuffer = new Buffer();
                            try {
                                // If writing the body fails, the buffer may be partial or empty.
                                // The following check then usually sends the request unchanged.
                                body.writeTo(requestBuffer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            MediaType contentType = body.contentType();
                            if (contentType != null) {
                                // The charset defaults to UTF-8 when there is no content type or
                                // the type names no charset.
                                charset = contentType.charset(charset);
                            }
                            String bodyValue = requestBuffer.readString(charset);
                            try {
                                // 非JSON请求体不签名,直接放行
                                if (!GeneralUtils.isNotNullOrZeroLenght(bodyValue) || !isJSONString(bodyValue)) {
                                    sent = true;
                                    return chain.proceed(request);
                                }
                                // The body is URL-decoded and has any BOM removed before parsing.
                                // Its keys are only logged and add nothing to parameters.
                                JSONObject strJsonObj = new JSONObject(JSONTokener(bodyValue));
                                Iterator it = strJsonObj.keys();
                                while (it.hasNext()) {
                                    String next = (String) it.next();
                                    LogUtils.e("字符串:" + strJsonObj.get(next).toString());
                                    LogUtils.e("next:" + next);
                                }
                            } catch (Exception e) {
                                // If proceed at the line above threw, sent is already true, so the
                                // error is rethrown rather than sending the request again here.
                                if (sent) {
                                    throw e;
                                }
                                LogUtils.d("RequestBody 报错--->:" + e);
                                sent = true;
                                return chain.proceed(request);
                            }

                            LogUtils.e(bodyValue);
                        }
                    }

                    // The login token is fetched again for the token header below, so both headers
                    // are built from the same service.
                    String sign = SignUtil.encodeMd5(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken(), parameters);

                    // Each header is added only when the original request lacks it, so values set
                    // by the caller take precedence.
                    if (request.headers(SignUtil.SIGH).size() <= 0) {
                        // Line breaks are removed because OkHttp rejects header values containing
                        // CR or LF.
                        newRequest.addHeader(SignUtil.SIGH, sign.replaceAll("\n", "").replaceAll("\r", ""));
                    }
                    if (request.headers(SignUtil.TOKEN).size() <= 0) {
                        newRequest.addHeader(SignUtil.TOKEN, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getLoginToken());
                    }
                    if (request.headers(SignUtil.APPKEY).size() <= 0) {
                        newRequest.addHeader(SignUtil.APPKEY, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
                    }
                    if (request.headers(SignUtil.APPTYPE).size() <= 0) {
                        newRequest.addHeader(SignUtil.APPTYPE, BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getApptype());
                    }
                    if (request.headers("User-Agent").size() <= 0) {
                        newRequest.addHeader("User-Agent", SuningCaller.getInstance().getUserAgent());
                    }

                    final Request switchHeader = newRequest.build();
                    sent = true;
                    final Response originalResponse = chain.proceed(switchHeader);
                    //获取原来的response，因为response的body只能读一次，所以原来的response就不能返回出去了，只好再自己创建一个
                    final Response response = originalResponse.newBuilder().build();

                    /*
                     * 埋点上报
                     */
                    String urlString = switchHeader.url().url().toString();
                    // Only status 200 has its body read. Every other status, including other 2xx
                    // codes, is reported through the error statistics call with the response
                    // message.
                    if (originalResponse.code() == 200) {
                        ResponseBody body = response.body();
                        // A 200 response without a body skips the statistics and is returned as it
                        // is at the end.
                        if (GeneralUtils.isNotNull(body)) {
                            MediaType mediaType = body.contentType();
                            // string() consumes the body, and response shares that body with
                            // originalResponse, so a fresh body built from resultString is
                            // attached below.
                            String resultString = body.string();
                            try {
                                JSONObject jsonGet =
                                        new JSONObject(GeneralUtils.dealNull(resultString));
                                LsySuningTaskBiz.getInstance().netResponseSuccessStatistics(
                                        jsonGet, urlString, parameters, getClass().getName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Statistics failures are caught above, so the rebuilt response is
                            // returned even when the body is not JSON.
                            ResponseBody wrapBody = ResponseBody.create(mediaType, resultString);
                            return originalResponse.newBuilder()
                                    .body(wrapBody)
                                    .build();
                        }
                    } else {
                        try {
                            LsySuningTaskBiz.getInstance().netErrorResponseStatistics(
                                    urlString, parameters, originalResponse.message());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return originalResponse;

                } catch (Exception e) {
                    e.printStackTrace();
                    if (sent) {
                        // Interceptor.intercept declares only IOException, so any other exception
                        // raised after sending is wrapped in one.
                        if (e instanceof IOException) {
                            throw (IOException) e;
                        }
                        throw new IOException(e);
                    }
                }
                // An exception thrown before the request is sent ends here, and the original
                // request is sent without the added headers.
                return chain.proceed(request);
            }
        });
    }

    /**
     * The result is used only as parsing input. The bodyValue that is logged and checked keeps its
     * original form.
     */
    public static String JSONTokener(String in) {
        // url-decode, then consume an optional byte order mark (BOM) if it exists
        try {
            in = EncodeUtils.urlDecode(in);
        } catch (Exception e) {

        }

        // The null check covers the case where urlDecode returns null. A leading U+FEFF character
        // is dropped so the JSON parser does not see it.
        if (in != null && in.startsWith("\ufeff")) {
            in = in.substring(1);
        }
        return in;
    }

    /**
     * The text must start with "{" and end with "}" before parsing is tried. A JSON array, or an
     * object with surrounding whitespace such as " {}", returns false.
     */
    public static boolean isJSONString(String str) {
        if (StringUtils.isEmpty(str))
            return false;
        if (!str.startsWith("{") || !str.endsWith("}")) {
            return false;
        }
        try {
            // The object is built only to test that the text parses, and it is then discarded.
            new JSONObject(str);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
