/*
 * Gets a device fingerprint token from the DeviceFp library and publishes it as the "dfpToken"
 * public cookie on SuningCaller. intDeviceFp must run first: it builds a main-looper handler, maps
 * SuningUrl.ENVIRONMENT to a DeviceFp environment and starts initialization. On success the
 * interface is stored, and a handler message makes requestToken run on the main thread. The token
 * is cached in a static field returned by getToken and requestToken; because the token callback is
 * asynchronous, either call may return null before a token arrives.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.fpinterface.DeviceFp;
import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.fpinterface.FpInitCallback;
import com.mivaro.fpinterface.FpTokenCallback;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

/**
 * 设备指纹初始化类
 *
 */

public class DeviceFpinterManager {

    /**
     * 缓存的设备指纹token
     */
    private static String FPINTER_TOKEN;
    /**
     * Set only by a successful init callback; until then requestToken does nothing.
     */
    private static DeviceFpInter mFpInter;
    private static final int HANDLER_MSG_WHAT_ADD_TOKEN_COOKIE = 5000;
    /**
     * Created only when intDeviceFp gets a non-null context, and the init success callback relies
     * on it.
     */
    private static Handler mUIHandler;


    public static String getToken() {
        String token = FPINTER_TOKEN;
        // With no cached token a request is started, but the value returned is usually still null
        // because the callback fills the cache later.
        if (token == null) {
            token = requestToken();
        }
        return token;
    }

    /**
     * Description : 初始化
     */
    public static void intDeviceFp(final Context context) {

        if (context != null) {
            mUIHandler = new Handler(context.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == HANDLER_MSG_WHAT_ADD_TOKEN_COOKIE) {
                        requestToken();
                    }
                }
            };
        }
        // Defaults to production; "pre", "sit" and "prexg", compared without case, select the
        // other environments.
        DeviceFp.ENV env = DeviceFp.ENV.PRD;
        if ("pre".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.PRE;
        } else if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.SIT;
        } else if ("prexg".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            env = DeviceFp.ENV.PREN;
        }

        DeviceFp.init(context, new FpInitCallback() {
            @Override
            public void onSuccess(DeviceFpInter deviceFpInter) {
                if (deviceFpInter != null) {
                    mFpInter = deviceFpInter;
                    // Posting to the main looper makes the first token request run on the UI
                    // thread.
                    mUIHandler.sendEmptyMessage(HANDLER_MSG_WHAT_ADD_TOKEN_COOKIE);
                }
            }

            @Override
            public void onFail(String s) {
                // Init failures are only reported to statistics, and nothing here retries.
                StatisticsToolsUtil.setDfpTokenError(s);
            }
        }, new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDevicefpAppcode(), env, null);
    }

    /**
     * Description : 请求设备指纹token，成功后写入公共cookie
     */
    public static String requestToken() {
        if (mFpInter != null) {
            mFpInter.getToken(new FpTokenCallback() {
                @Override
                public void onSuccess(String s) {
                    // Empty tokens are ignored, so an earlier cached token and its cookie stay in
                    // place.
                    if (!TextUtils.isEmpty(s)) {
                        FPINTER_TOKEN = s;
                        SuningCaller.getInstance().addPublicCookie("dfpToken", FPINTER_TOKEN);
                    }
                }

                @Override
                public void onFail(String s) {
                    StatisticsToolsUtil.setDfpTokenError(s);
                }
            });
        }
        // Returns whatever is cached now, not the token this call requests.
        return FPINTER_TOKEN;
    }
}
