/*
 * Configures the secure keyboard and fetches its public key. A Builder collects the context, host
 * URL, headers, error callback, log level, title and logo, and init() builds an instance and runs
 * initialize. initialize checks the input, copies the settings into static fields that the static
 * getters read, reports a debuggable build, and then starts an asynchronous key request. A Volley
 * callback decrypts the response and stores the static publicKey. isInitialize turns true only
 * once that key is non-empty. Network errors lead to at most three requests in total.
 */
package com.mivaro.mobile.mpaas.safekeyboard;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivaro.mobile.epa.NetworkKits.net.NetKitApplication;
import com.mivaro.mobile.epa.NetworkKits.net.NetworkBeanRequest;
import com.mivaro.mobile.epa.NetworkKits.net.VolleyRequestController;
import com.mivaro.mobile.epa.NetworkKits.net.basic.NetworkBean;
import com.mivaro.mobile.epa.symencrypt.AESEncrypt;
import com.mivaro.mobile.mpaas.safekeyboard.antidebug.AntiDebugUtil;
import com.mivaro.mobile.mpaas.safekeyboard.callback.OnReceiveKeyboardError;
import com.mivaro.mobile.mpaas.safekeyboard.util.ErrorReporter;
import com.mivaro.mobile.mpaas.safekeyboard.util.Logger2;
import com.mivaro.mobile.mpaas.safekeyboard.util.VersionUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * SNSafeKeyboard 安全键盘
 * 初始化时请求并解密公钥信息
 */
public class SNSafeKeyboard {

    //公钥
    private static String publicKey;

    //日志打印模式
    private static int logLevel;

    //键盘弹出窗的标题
    private static String title;

    //键盘弹出窗的logo
    private static int logoImageResID;

    private static OnReceiveKeyboardError onReceiveKeyboardError;

    /**
     * 请求公钥的次数，失败时最多请求三次
     */
    private int retryCount;

    /**
     * The configuration that initialize reads; each SNSafeKeyboard is made by build() and used
     * once by init().
     */
    private Builder builder;

    static {
        // Loading happens at class load, and an UnsatisfiedLinkError is caught here, so class
        // initialization does not fail when the native library is absent.
        try {
            System.loadLibrary("native-lib");
        } catch (UnsatisfiedLinkError e) {
            String mError = e.getMessage() + ". Load so failed.";
        }
    }

    /**
     * 获取实例
     */
    public static Builder with(@NonNull Context context, @NonNull String url, @Nullable OnReceiveKeyboardError onReceiveKeyboardError) {
        // Only collects settings; nothing is sent until init() is called on the returned Builder.
        return new Builder(context, url, onReceiveKeyboardError);
    }

    /**
     * 公钥是否初始化
     */
    public static boolean isInitialize() {
        // The request is asynchronous, so this is still false right after init() returns. It
        // becomes true once the success callback stores a non-empty decrypted key.
        return !TextUtils.isEmpty(publicKey);
    }

    /**
     * These getters return what the last initialize copied in; before any init they give 0 or
     * null.
     */
    public static int getLogLevel() {
        return logLevel;
    }

    public static int getLogoImageResID() {
        return logoImageResID;
    }

    public static OnReceiveKeyboardError getOnReceiveKeyboardError() {
        return onReceiveKeyboardError;
    }

    public static String getPublicKey() {
        return publicKey;
    }

    public static String getTitle() {
        return title;
    }

    private SNSafeKeyboard(Builder builder) {
        this.builder = builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.DONUT)
    private void requestPublicKey(String secureKeyBoardHostUrl, Map<String, String> headerMap, Context content) {
        // The counter goes up before each send, so it equals the number of requests made so far;
        // the error listener compares it against 3.
        retryCount++;
        Logger2.info("SNSafeKeyboard", content.getApplicationInfo().packageName);
        // For host H and version V this builds H/getSecureKeyBoardPublicKey?version=V.
        String requestUrl = new StringBuffer(secureKeyBoardHostUrl)
                .append("/getSecureKeyBoardPublicKey")
                .append("?version=").append(VersionUtil.getVersion(content)).toString();
        Logger2.debug("MyTEst", "requestUrl: " + requestUrl);
        //解析返回的具体结果
        NetworkBeanRequest request = new NetworkBeanRequest(requestUrl, new Response.Listener<NetworkBean>() {
            @Override
            public void onResponse(NetworkBean result) {
                // Only the response code "0000" counts as success and leads to decryption of
                // responseData.
                if ("0000".equals(result.getResponseCode())) {
                    try {
                        // The hex responseData is AES-decrypted straight into the shared static
                        // key. An empty result is reported as 0002, and isInitialize stays false.
                        publicKey = AESEncrypt.decryptHex("AES_KEY_PLACEHOLDER", result.getResult().getString("responseData"));
                        if(TextUtils.isEmpty(publicKey)) {
                            ErrorReporter.report("0002", "公钥解密失败");
                        }
                    } catch (JSONException ex) {
                        // A missing responseData field is only logged: nothing is reported and no
                        // retry is made.
                        Logger2.logException(ex);
                    }
                } else {
                    // A non-success code shows the server message and reports it. There is no
                    // retry on this path; retries happen only in the error listener.
                    Toast.makeText(content, result.getResponseMsg(), Toast.LENGTH_SHORT).show();
                    ErrorReporter.report("UNKOWN", result.getResponseMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError ex) {
                // Trace: the first send sets the count to 1, an error retries (2), another error
                // retries (3), and a third error fails 3 < 3 and reports 0001.
                if(retryCount < 3) {
                    requestPublicKey(secureKeyBoardHostUrl, headerMap, content);
                } else {
                    ErrorReporter.report("0001", "密钥交换失败");
                }
            }
        });
        // headerMap is builder.headers, which is null unless setHeader was called.
        request.setHeaders(headerMap);
        // The request is queued and the method returns at once; both listeners run later.
        VolleyRequestController.getInstance().addToRequestQueue(request);
    }

    private void initialize() {
        // Both checks throw before any static field is written, so a rejected call leaves earlier
        // settings in place.
        if(TextUtils.isEmpty(builder.url)) {
            throw new IllegalArgumentException("url不能为空");
        }
        if(!(builder.context instanceof Application)) {
            throw new IllegalArgumentException("content is not an instance of application");
        }
        // An Activity or other non-Application context is already rejected above, which keeps this
        // cast from failing.
        NetKitApplication.getInstance().setContext((Application)builder.context);
        // The settings are static, so a later init() overwrites them for every reader.
        logLevel = builder.logLevel;//日志打印等级
        title = builder.title;//键盘小标题
        logoImageResID = builder.logoImageResID;//键盘图标
        onReceiveKeyboardError = builder.errorListener;//错误监听
        // 检测调试状态
        if (AntiDebugUtil.isDebuggable(builder.context)) {
            Logger2.info("SNSafeKeyboard", "FLAG_DEBUGGABLE");
            ErrorReporter.report("0009", "调试状态");
        }
        requestPublicKey(builder.url, builder.headers, builder.context);
    }

    public static class Builder {

        /**
         * request headers
         */
        private Map<String, String> headers;

        private String url;

        /**
         * error callback
         */
        private OnReceiveKeyboardError errorListener;

        /**
         * 日志打印等级
         */
        private int logLevel;

        /**
         * 键盘弹出框标题
         */
        private String title;

        /**
         * 软键盘标志位置图标
         */
        private int logoImageResID;

        private Context context;

        private Builder(@NonNull Context context, @NonNull String url, @Nullable OnReceiveKeyboardError errorListener) {
            this.context = context;
            this.url = url;
            this.errorListener = errorListener;
        }

        /**
         * The map reference is kept as given; each setter returns this so calls can be chained.
         */
        public Builder setHeader(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setLogoImageResID(int logoImageResID) {
            this.logoImageResID = logoImageResID;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        private SNSafeKeyboard build() {
            return new SNSafeKeyboard(this);
        }

        /**
         * The only public way to start. Each call creates a new instance with retryCount at 0 and
         * sends a fresh key request.
         */
        public void init() {
            this.build().initialize();
        }

    }
}
