/*
 * Requests a WeChat authorization and hands the result once to a single listener. getWxAuthCode
 * stores the listener and application context in static fields, installs a new AuthHandler and
 * sends a SendAuth request. The outcome arrives as a Message on the handler from getHandler:
 * AUTH_AUCCESS with the body in obj, or AUTH_FAIL. A failure or a missing WeChat app both yield an
 * empty body.
 */
package com.mivaro.mobile.share.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mivaro.mobile.share.util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Description : 微信分享认证
 */

public class AuthHelper {
    public static AuthHandler mHandler;
    public static Context mContext;
    private static OnAuthSuccessListener listener;

    public static final int AUTH_AUCCESS = 1;
    public static final int AUTH_FAIL = 2;

    public interface OnAuthSuccessListener {
        /**
         * body 授权成功的参数
         */
        void authSuccess(String body);
    }

    public static AuthHandler getHandler() {
        return mHandler;
    }

    public static void setHandler(AuthHandler handler) {
        mHandler = handler;
    }

    public static void getWxAuthCode(Context context, OnAuthSuccessListener onAuthSuccessListener) {
        AuthHelper.listener = onAuthSuccessListener;
        // Only the application context is stored, so the static field does not hold an activity.
        mContext = context.getApplicationContext();
        setHandler(new AuthHandler());
        sendWxAuthRequest();
    }

    private static void sendWxAuthRequest() {
        IWXAPI api = ShareUtil.getWXapi(mContext);
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            deliver("");
        }
    }

    private static void deliver(String body) {
        // The listener is cleared before it is called, so a second message for the same request
        // reaches no one.
        OnAuthSuccessListener l = listener;
        listener = null;
        if (l != null) {
            l.authSuccess(body);
        }
    }

    public static class AuthHandler extends Handler {

        /**
         * The no-argument Handler binds to the calling thread's Looper, so getWxAuthCode must run
         * on a thread that has one, such as the main thread.
         */
        public AuthHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTH_AUCCESS:
                    String body = (String) msg.obj;
                    deliver(body);
                    break;
                case AUTH_FAIL:
                    deliver("");
                    break;
            }
        }
    }
}
