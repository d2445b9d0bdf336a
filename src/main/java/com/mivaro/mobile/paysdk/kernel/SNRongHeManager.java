/*
 * Opens a fusion H5 page by handing a url to the EPAFusionProxy plugin, using a lazily created
 * process-wide singleton. startOpenRxdOrRxf wraps the url in a Bundle under "url" and calls
 * gotoEPA with the application instance and fixed source and service types. It also supplies a
 * listener that answers the plugin's callbacks with fixed values.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.mivaro.epa_plugin.EPAFusionProxy;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 融合逻辑处理
 */

public class SNRongHeManager {

    private static SNRongHeManager instance;

    public static synchronized SNRongHeManager getInstance() {
        if (instance == null) {
            instance = new SNRongHeManager();
        }
        return instance;
    }

    public void startOpenRxdOrRxf(String url) {
        try {
            // 跳转到融合
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // The application instance from PayKernelApplication is passed as the context, so the
            // caller does not provide an activity.
            EPAFusionProxy.gotoEPA(PayKernelApplication.getInstance(), EPAFusionProxy.EPAFusionSourceType.EBUY_ANDROID, EPAFusionProxy.CallServiceType.COMMONH5EBUY, bundle, new EPAFusionProxy.EPAFusionListener() {
                @Override
                public void callExternalShare(Context context, int i, String s, String s1, String s2, Bitmap bitmap) {
                }

                @Override
                public void callExternalSharePopupWindow(Context context, String s, String s1, String s2, String s3, String s4, int i, EPAFusionProxy.EPAExternalShareListener epaExternalShareListener) {

                }

                @Override
                public void callPageRoute(int i, int i1, Bundle bundle) {

                }

                @Override
                public void callExternalLogin(EPAFusionProxy.EPAExternalLoginListener epaExternalLoginListener) {
                }

                @Override
                public boolean getLoginStatus() {
                    // Always reports the user as logged in, while the account, location info and
                    // FP token below are returned as null.
                    return true;
                }

                @Override
                public String getLoginAccount() {
                    return null;
                }

                @Override
                public Bundle getLocationInfo() {
                    return null;
                }

                @Override
                public String getFPToken() {
                    return null;
                }

            });
        } catch (Exception e) {
            // Any exception from building the bundle or from gotoEPA is logged by its message only
            // and not rethrown, so the caller gets no sign that the page did not open.
            LogUtils.e(e.getMessage());
        }
    }
}
