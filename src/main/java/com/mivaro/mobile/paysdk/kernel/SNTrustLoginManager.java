/*
 * Runs trust-login requests while showing the SDK progress view. Both execute methods show the
 * loading view and send the request through a new TrustLoginNetDataHelper. When its onUpdate
 * callback fires, they dismiss the view and pass SUCCESS with the returned data to the caller's
 * listener. The shorter executeTrustLogin overload uses ConfigNetwork's ifaaTargetUrl as the
 * target.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Activity;

import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.config.SNPayCookieType;
import com.mivaro.mobile.paysdk.kernel.trustlogin.net.TrustLoginNetDataHelper;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.kernel.utils.net.NetDataListener;
import com.mivaro.mobile.paysdk.kernel.view.ProgressView;

public class SNTrustLoginManager {

    public interface TrustLoginListener {

        void onTrustLoginCallBack(KernelConfig.SDKResult resultCode, String data);
    }


    private static SNTrustLoginManager instance;

    public static synchronized SNTrustLoginManager getInstance() {
        if (instance == null) {
            instance = new SNTrustLoginManager();
        }
        return instance;
    }

    /**
     * Differs from executeTrustLogin only in calling sendJsonTrustLoginRequest instead of
     * sendTrustLoginRequest.
     */
    public void executeJsonTrustLogin(final Activity activity, SNPayCookieType type, String targetUrl, final TrustLoginListener trustLoginListener) {
        ProgressView.getInstance().showSDKProgressView(activity, ResUtil.getString(R.string.paysdk_loading), false);
        TrustLoginNetDataHelper helper = new TrustLoginNetDataHelper();
        helper.sendJsonTrustLoginRequest(type, targetUrl, new NetDataListener<String>() {
            @Override
            public void onUpdate(String data) {
                // The progress view is dismissed before the listener is called, and also when no
                // listener was given.
                ProgressView.getInstance().dismissProgress();

                if (trustLoginListener != null) {
                    // Only onUpdate is implemented here, and it reports SUCCESS whatever data it
                    // receives.
                    trustLoginListener.onTrustLoginCallBack(KernelConfig.SDKResult.SUCCESS, data);
                }
            }
        });
    }

    public void executeTrustLogin(Activity activity, SNPayCookieType type, TrustLoginListener trustLoginListener) {
        // Fills in the configured IFAA target url for callers that have no target address of their
        // own.
        executeTrustLogin(activity, type, ConfigNetwork.getInstance().ifaaTargetUrl, trustLoginListener);
    }

    public void executeTrustLogin(final Activity activity, SNPayCookieType type, String targetUrl, final TrustLoginListener trustLoginListener) {
        ProgressView.getInstance().showSDKProgressView(activity, ResUtil.getString(R.string.paysdk_loading), false);
        TrustLoginNetDataHelper helper = new TrustLoginNetDataHelper();
        helper.sendTrustLoginRequest(type, targetUrl, new NetDataListener<String>() {
            @Override
            public void onUpdate(String data) {
                ProgressView.getInstance().dismissProgress();

                if (trustLoginListener != null) {
                    trustLoginListener.onTrustLoginCallBack(KernelConfig.SDKResult.SUCCESS, data);
                }
            }
        });
    }
}
