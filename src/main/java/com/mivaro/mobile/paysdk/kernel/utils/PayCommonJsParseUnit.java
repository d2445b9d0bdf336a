/*
 * Handles two actions from a payment WebView: closing a reward-coupon view, and arming a shake
 * gesture that calls back into the page. Both take a JSON string. Closing stores its targetUrl as
 * the ad URL and ends the H5 flow with SUCCESS. The shake path runs the JavaScript function named
 * by cbFunc once a shake is detected.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class PayCommonJsParseUnit {
    private static final String TAG = "PayCommonJsParseUnit";
    private WebView webView;
    private Activity activity;

    public PayCommonJsParseUnit(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The url argument is parsed as a JSON object. Bad JSON or a missing targetUrl key stores an
     * empty ad URL instead of keeping the previous one.
     */
    private void getCloseUrl(String url) {
        String targetUrl = "";
        try {
            JSONObject jsonObject = new JSONObject(url);
            if (jsonObject.has("targetUrl")) {
                targetUrl = jsonObject.getString("targetUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d(TAG, "targetUrl:" + targetUrl);
        PayKernelApplication.setAdUrl(targetUrl);
    }

    public void closeRewardCouponView(String targetUrl) {
        // Without an activity, no ad URL is stored and the H5 session is not finished.
        if (activity != null) {
            getCloseUrl(targetUrl);
            SNPayH5Manager.getInstance().finish(KernelConfig.SDKResult.SUCCESS);
        }
    }

    public void openShakeRewardCoupon(final String jsonStr) {
        final PaySdkSensorHelper sensorHelper = PaySdkSensorHelper.getInstance(activity);
        sensorHelper.setOnShakeListener(new PaySdkSensorHelper.OnShakeListener() {
            @Override
            public void onShake() {
                PaySdkSensorHelper.getInstance(activity).stop();
                shakeRewardSdkCallBack(jsonStr);
            }
        });
        sensorHelper.start();
    }

    private void shakeRewardSdkCallBack(String cbFunc) {
        String cbFuncName = "";
        try {
            JSONObject jsonObject = new JSONObject(cbFunc);
            if (jsonObject.has("cbFunc")) {
                cbFuncName = jsonObject.getString("cbFunc");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing or unparsable cbFunc means no script runs.
        if (TextUtils.isEmpty(cbFuncName)) {
            return;
        }
        if (webView != null) {
            // With cbFunc set to onShake, this loads javascript:onShake(), so the page function is
            // called with no arguments.
            webView.loadUrl("javascript:" + cbFuncName + "()");
        }
    }

}
