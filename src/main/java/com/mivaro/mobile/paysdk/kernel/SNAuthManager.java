/*
 * Opens the SDK's authorization screens and passes their outcome to a listener. startAuthLib
 * records appId and the listener and opens the guide screen with request code 1. startNewAuth
 * opens a web auth screen for a given URL, or, when the URL is null, enters advance auth and
 * routes to the configured aml page, whose callback goes to finish. finish clears the advance-auth
 * flag and calls the stored listener. forceFinish clears the flag, turns needCallBack off and
 * finishes every SDK activity.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;
import android.content.Intent;

import com.mivaro.mobile.paysdk.kernel.auth.AuthGuideActivity;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.wap.NewAuthWapActivity;

public class SNAuthManager {

    private static SNAuthManager instance;
    private String appId = "";

    /**
     * True from a null-URL startNewAuth until finish or forceFinish.
     */
    private boolean isInAdvanceAuth;

    /**
     * Starts true. forceFinish sets it false, and only setNeedCallBack turns it back on.
     */
    private boolean needCallBack = true;

    public boolean isNeedCallBack() {
        return needCallBack;
    }

    public void setNeedCallBack(boolean needCallBack) {
        this.needCallBack = needCallBack;
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized SNAuthManager getInstance() {
        if (null == instance) {
            instance = new SNAuthManager();
        }
        return instance;
    }

    /**
     * Replaced by each startAuthLib call. startNewAuth keeps whatever listener is already set.
     */
    private AuthListener authListener;

    public void setIsInAdvanceAuth(boolean isInAdvanceAuth) {
        this.isInAdvanceAuth = isInAdvanceAuth;
    }

    /**
     * 判断是否在预授权中
     * @return
     */
    public boolean isInAdvanceAuth() {
        return isInAdvanceAuth;
    }

    public void startAuthLib(Activity activity, String tipMsg, String appExpand, String appId, boolean isNewAuth, boolean isVerify ,AuthListener authListener) {
        this.appId = appId;
        this.authListener = authListener;
        Intent intent = new Intent(activity, AuthGuideActivity.class);
        intent.putExtra("tipMsg", tipMsg);
        intent.putExtra("url", appExpand);
        intent.putExtra("isNewAuth", isNewAuth);
        intent.putExtra("isVerifying", isVerify);
        activity.startActivityForResult(intent, 1);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * 使用新的授权方式
     * @param activity
     * @param authUrl 授权地址，为空时走预授权
     */
    public void startNewAuth(Activity activity, String authUrl) {
        // Only null selects advance auth. An empty string still opens the web screen with that
        // empty URL.
        if (authUrl == null) {
            setIsInAdvanceAuth(true);
            SNPayH5Manager.getInstance().routeToAml(activity, ConfigNetwork.getInstance().amlUrl, new SNPayH5Manager.H5BusinessListener() {
                @Override
                public void onBusinessCallBack(KernelConfig.SDKResult result) {
                    finish(result);
                }
            });
        } else {
            final Intent intent = new Intent(activity, NewAuthWapActivity.class);
            intent.putExtra("url", authUrl);

            // This path sets neither the listener nor the advance-auth flag.
            activity.startActivityForResult(intent, 1);
        }
    }

    public void finish(KernelConfig.SDKResult result) {
        setIsInAdvanceAuth(false);
        // If no listener was ever set, nothing is called.
        if (authListener != null) {
            authListener.onAuthCallBack(result);
        }
    }

    public void forceFinish() {
        // 标识设置为false
        setIsInAdvanceAuth(false);

        setNeedCallBack(false);

        // Finishes all tracked SDK activities and clears the fragment list without calling the
        // listener.
        SDKBackStackManager.getInstance().clearStack();
    }

    public interface AuthListener {
        void onAuthCallBack(KernelConfig.SDKResult result);
    }
}
